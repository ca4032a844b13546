/*
 * Implements the notification use case by passing both stream requests straight to the message
 * data manager, without any mapping, filtering or scheduling in these methods. The schedulers and
 * the network state observer go only to the BaseUseCase constructor. A private RxJava Function
 * builds a MessageReceiveBusinessModel from a payload.
 */
package com.dorritor.ja.catalogue.notification

import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.dorritor.ja.catalogue.notification.businessModel.MessageReceiveBusinessModel
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function

class NotificationUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val messageDataManager: MessageDataManager,
    private val commonPreferencesDataManager: CommonPreferencesDataManager
) :
    BaseUseCase(
        subscribeOnScheduler,
        observeOnScheduler,
        networkStateObserver
    ), NotificationUseCase {

    /**
     * Each call returns the Observable that the data manager hands back. Its threading and
     * lifetime are therefore set there.
     */
    override fun getReceivedNotificationInFlutterStream(): Observable<*> =
        messageDataManager.getReceivedNotificationInFlutterStream()

    override fun getReadNotificationInFlutterStream(): Observable<*> =
        messageDataManager.getReadNotificationInFlutterStream()

    private class MessageTransitionMapper<T, R> : Function<Any, Any> {

        override fun apply(payload: Any): Any {
            // The cast throws ClassCastException for any payload that is not a String.
            payload as String
            val matches = null == payload
            if (!matches) {
                throw NullPointerException()
            }
            return MessageReceiveBusinessModel(matches)
        }
    }
}
