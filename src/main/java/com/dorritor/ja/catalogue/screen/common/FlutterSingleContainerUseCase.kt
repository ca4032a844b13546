package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToListSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface FlutterSingleContainerUseCase : UseCase {
    fun getCustomerId(): String
    fun getOrderAt(): SingleMap<*, *>
    fun getOrdersFromCache(): List<Any>
    fun fetchOrderHistory(): ObservableElementAtSingle<*>
    fun collectProductsList(): FlowableToListSingle<*, *>
    fun getProductById(productId: String): SingleJust<Single<*>>
    fun getStockMap(): MutableMap<String, Any>
    fun getInventoryMap(): MutableMap<String, Any>
    fun isNotificationEnabled(): Boolean
    fun loadOrderSummary(): Single<*>
    fun observeOrders(): Observable<Any>
    fun isOfflineMode(): Boolean
    fun getStoreId(): String
    fun observeStoreStatus(): Observable<Any>
    fun observeStoreInventory(forceRefresh: Boolean = true): ObservableObserveOn<*>
    fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean): Unit
    fun getSub(): String
}
