/*
 * Gives callers two Observable streams of strings, one for each notification event; callers can
 * subscribe to them but have no way to emit.
 */
package com.quamenix.data.message

import io.reactivex.rxjava3.core.Observable

/**
 * The member's messages, and the notifications received or read while Flutter shows the app.
 */
interface MessageDataManager {
    fun getReceivedNotificationInFlutterStream(): Observable<String>

    fun getReadNotificationInFlutterStream(): Observable<String>
}
