/*
 * Describes one store in a list: name, type code, gender codes, opening and closing times,
 * holidays, coordinates, distance, inventory and stock data, pick-up flag, status texts and an id.
 * The fields are private values with defaults and no setters, so they keep those defaults unless
 * set by reflection, for example by a JSON reader. Equality compares every field in declaration
 * order and stops at the first difference. toString lists all of them.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

class StoreListItemBusinessModel {
    private val storeName: String? = null
    private val storeTypeCode: String? = null
    private val availableGenders: List<Int>? = null
    private val openTimes: List<String>? = null
    private val closeTimes: List<String>? = null
    private val openHours: String? = null
    private val storeHoliday: List<String>? = null
    private val lat: Double? = null
    private val lon: Double? = null
    private val distance: Double? = null
    /**
     * Unlike orderAndPickFlag, this flag cannot be null, so a missing value and false look the
     * same here, while orderAndPickFlag keeps null apart from false.
     */
    private val inventoryFlag: Boolean = false
    private val stockStatus: String? = null
    private val orderAndPickFlag: Boolean? = null
    private val storeInventory: List<String>? = null
    private val businessStatusShortComment: String? = null
    private val irregularOpenTimeShortComment: String? = null
    private val businessStatus: String? = null
    private val g1ImsStoreId6: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreListItemBusinessModel) return false

        if (this.storeName != other.storeName) return false
        if (this.storeTypeCode != other.storeTypeCode) return false
        if (this.availableGenders != other.availableGenders) return false
        // Times and holidays are lists, so the same entries in another order make two items
        // unequal.
        if (this.openTimes != other.openTimes) return false
        if (this.closeTimes != other.closeTimes) return false
        if (this.openHours != other.openHours) return false
        if (this.storeHoliday != other.storeHoliday) return false
        // For nullable Doubles, != follows IEEE 754: NaN never equals NaN, and 0.0 equals -0.0.
        // Point differs here because it uses Double.compare.
        if (this.lat != other.lat) return false
        if (this.lon != other.lon) return false
        if (this.distance != other.distance) return false
        if (this.inventoryFlag != other.inventoryFlag) return false
        if (this.stockStatus != other.stockStatus) return false
        if (this.orderAndPickFlag != other.orderAndPickFlag) return false
        if (this.storeInventory != other.storeInventory) return false
        if (this.businessStatusShortComment != other.businessStatusShortComment) return false
        if (this.irregularOpenTimeShortComment != other.irregularOpenTimeShortComment) return false
        if (this.businessStatus != other.businessStatus) return false
        if (this.g1ImsStoreId6 != other.g1ImsStoreId6) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "StoreListItemBusinessModel(storeName=$storeName, storeTypeCode=$storeTypeCode, availableGenders=$availableGenders, openTimes=$openTimes, closeTimes=$closeTimes, openHours=$openHours, storeHoliday=$storeHoliday, lat=$lat, lon=$lon, distance=$distance, inventoryFlag=$inventoryFlag, stockStatus=$stockStatus, orderAndPickFlag=$orderAndPickFlag, storeInventory=$storeInventory, businessStatusShortComment=$businessStatusShortComment, irregularOpenTimeShortComment=$irregularOpenTimeShortComment, businessStatus=$businessStatus, g1ImsStoreId6=$g1ImsStoreId6)"
    }

}
