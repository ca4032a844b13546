// Stand-in for the consent SDK's UI events and the host's listener for them (not in this
// repository).
package com.lansano.otpublishers.headless.Internal.Event

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

/** A UI event of the given type, e.g. 2 banner closed, 12 vendor list shown, 17 dismissed. */
class UiEvent(val type: Int) {
    var dismissedFrom: String? = null
    var displayReason: OTUIDisplayReason? = null
}

/** Set by the host app to receive the consent screens' UI events. */
fun interface EventListenerSetter {
    fun onUiEvent(event: UiEvent)
}
