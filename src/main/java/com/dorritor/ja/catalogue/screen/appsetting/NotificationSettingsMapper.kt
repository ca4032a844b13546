/*
 * Turns a device settings response into a NotificationSettingsBusinessModel. It copies each
 * delivery segment's id and enabled flag, and both list methods ignore their input.
 */
package com.dorritor.ja.catalogue.screen.appsetting

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import com.dorritor.ja.catalogue.screen.appsetting.businessmodel.DeliverySegment
import com.dorritor.ja.catalogue.screen.appsetting.businessmodel.NotificationSettingsBusinessModel

class NotificationSettingsMapper : Mapper<Any, Any> {

    /**
     * If the result or its segment list is null, the model gets an empty list, so a missing
     * response reads as no segments.
     */
    override fun transform(entity: Any): Any =
        (entity as SPAResponseT<DeviceSettings?>).let { response ->
            NotificationSettingsBusinessModel(response.result?.deliverySegments?.map {
                DeliverySegment(
                    it.deliverySegmentId,
                    it.isEnabled
                )
            } ?: listOf())
        }

    /**
     * Both list methods return an empty list whatever they are given.
     */
    override fun transformToList(entity: Any): List<Any> = listOf()

    override fun transformList(entities: List<Any>): List<Any> = listOf()
}
