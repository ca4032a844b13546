/*
 * Backs the two notification streams with private PublishSubjects and hands them out through
 * hide(), so only this class can emit on them.
 */
package com.quamenix.data.message

import com.quamenix.data.common.DeviceNameProvider
import com.quamenix.data.common.Mapper
import com.quamenix.data.message.entity.Message
import com.quamenix.data.preferences.CommonPreferencesDataManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class MessageDataManagerImpl(
    messageRemote: MessageRemote,
    messageLocal: MessageLocal,
    newsLocal: MessageLocal,
    commonPreferencesDataManager: CommonPreferencesDataManager,
    mapper: Mapper<Message, *>,
    deviceNameProvider: DeviceNameProvider
) : MessageDataManager {

    /**
     * PublishSubject keeps no history: a subscriber sees only strings emitted after it subscribed.
     */
    private val receivedNotificationInFlutterSubject = PublishSubject.create<String>()

    private val readNotificationInFlutterSubject = PublishSubject.create<String>()

    /**
     * hide() wraps the subject so a caller cannot cast the result back to a Subject and call
     * onNext.
     */
    override fun getReceivedNotificationInFlutterStream(): Observable<String> =
        receivedNotificationInFlutterSubject.hide()

    override fun getReadNotificationInFlutterStream(): Observable<String> =
        readNotificationInFlutterSubject.hide()
}
