/*
 * A function object that logs a notification string with Timber and pushes it into one of the view
 * model's subjects, chosen by kind.
 */
package com.dorritor.ja.catalogue.screen.common

import timber.log.Timber

class NotificationStreamListener(
    private val viewModel: FlutterSingleContainerViewModel,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(notification: String) {
        // Only 0 selects readNotifications; every other kind, not just 1, goes to
        // receivedNotifications.
        when (kind) {
            0 -> {
                Timber.d("getReadNotificationInFlutterStream : $notification")
                viewModel.readNotifications.onNext(notification)
            }
            else -> {
                Timber.d("getReceivedNotificationInFlutterStream : $notification")
                viewModel.receivedNotifications.onNext(notification)
            }
        }
    }

}
