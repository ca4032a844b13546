/*
 * Turns a notification consent response into its consent settings. Each method casts its input to
 * SPAResponseT, so any other input type throws ClassCastException.
 */
package com.dorritor.ja.catalogue.screen.appsetting

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceConsentSettings

class NotificationConsentSettingsMapper : Mapper<Any, Any> {

    /**
     * A null result becomes a default DeviceConsentSettings, so callers never get null here.
     */
    override fun transform(entity: Any): Any =
        (entity as SPAResponseT<DeviceConsentSettings?>).result ?: DeviceConsentSettings()

    /**
     * Unlike transform, a null result gives an empty list instead of a default object.
     */
    override fun transformToList(entity: Any): List<Any> =
        (entity as SPAResponseT<DeviceConsentSettings?>)
            .result?.let { listOf(it) } ?: listOf()

    override fun transformList(entities: List<Any>) =
        entities.map {
            (it as SPAResponseT<DeviceConsentSettings?>).result ?: DeviceConsentSettings()
        }
}
