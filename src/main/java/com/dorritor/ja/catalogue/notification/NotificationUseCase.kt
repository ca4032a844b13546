/*
 * Use case contract that exposes two RxJava streams, one for received notifications and one for
 * read notifications.
 */
package com.dorritor.ja.catalogue.notification

import com.dorritor.ja.catalogue.screen.common.UseCase
import io.reactivex.rxjava3.core.Observable

interface NotificationUseCase : UseCase {
    fun getReceivedNotificationInFlutterStream(): Observable<*>

    fun getReadNotificationInFlutterStream(): Observable<*>
}
