// Stand-in for the consent SDK's reason why a screen other than the asked one was shown (not in
// this repository).
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

class OTUIDisplayReason(val code: Int, val message: String) {
    companion object {
        @JvmStatic
        fun getResponseMessage(code: Int): String = when (code) {
            210 -> "Preference center shown in place of the banner"
            else -> "Display reason $code"
        }
    }
}
