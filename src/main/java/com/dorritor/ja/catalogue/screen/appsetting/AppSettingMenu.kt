/*
 * Lists the app settings menu entries, each tied to an Android resource id for its label, in
 * display order.
 */
package com.dorritor.ja.catalogue.screen.appsetting

import androidx.annotation.IdRes
import com.dorritor.ja.catalogue.R

enum class AppSettingMenu(
    @param:IdRes val label: Int
) {
    NOTIFICATION_SETTING(R.string.key_setting_notification),
    SHOPPING_PREFERENCES(R.string.app_setting_menu_shopping_preferences),
    LOCATION_SETTING(R.string.key_setting_location),
    COUNTRY_SWITCHER(R.string.app_setting_menu_country_switcher);

    /**
     * Compares this entry's ordinal with the last index, so with four entries only
     * COUNTRY_SWITCHER (ordinal 3) gives true.
     */
    val isLast get() = ordinal == ENUM_SIZE - 1

    companion object {

        private val ENUM_SIZE = values().size
    }
}
