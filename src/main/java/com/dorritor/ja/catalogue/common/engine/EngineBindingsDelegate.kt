package com.dorritor.ja.catalogue.common.engine

import app.dispatch.FlutterResultReplier
import com.quamenix.data.store.entity.local.StoreSelectionType
import io.flutter.plugin.common.MethodChannel

/**
 * Bridge between the Flutter method channels and the native side. Calls that take a
 * MethodChannel.Result answer the Dart caller through it rather than by returning a value.
 */
interface EngineBindingsDelegate {
    fun fetchRegions(result: MethodChannel.Result)
    fun setLanguage(language: String)
    fun fetchStores(result: MethodChannel.Result)
    fun refresh()
    fun fetchPreferences(result: MethodChannel.Result)
    fun registerCallback(callback: (Any) -> Unit)
    fun getAppVersion(result: MethodChannel.Result)
    fun onLogout()
    fun clearCache(result: MethodChannel.Result)
    fun getDeviceInfo(result: MethodChannel.Result)
    fun getBagCount(result: MethodChannel.Result)
    fun getLocation(result: MethodChannel.Result)
    fun isEnabled(): Boolean
    fun initialize()
    fun isReady(): Boolean
    fun submitRequest(result: MethodChannel.Result, request: String)
    /**
     * The element type is Nothing, which has no values, so any list returned here is always empty.
     */
    fun getPendingRequests(): List<Nothing>
    fun reset()
    val sub: String?
    val accessToken: String?
    fun subscribe(listener: FlutterResultReplier)
    fun setNotificationsEnabled(enabled: Boolean, result: MethodChannel.Result)
    fun addListener(listener: FlutterResultReplier)
    fun addSubscription(name: String, listener: FlutterResultReplier)
    fun removeListener(listener: FlutterResultReplier)
    fun getUserInfo(result: MethodChannel.Result)
    val storeSelection: Map<String, Any>?
    fun saveStoreSelection(regionId: String, storeId: String, type: StoreSelectionType)
    fun isLoggedIn(): Boolean
    fun getRegionInfo(result: MethodChannel.Result)
    fun setDebugMode(enabled: Boolean)
    fun deleteSession(sessionId: String)
    fun getLocale(): String
    /**
     * Every argument is nullable, so implementations must handle any of them being absent.
     */
    fun updateAccount(
        userId: String?,
        accountId: String?,
        jwtToken: String?,
        refreshToken: String?
    )

    fun fetchUserProfile(result: MethodChannel.Result)
    fun getSessionAttributes(): Map<String, Any>?
}
