// Stand-in for the consent SDK's answer to a call (not in this repository).
package com.lansano.otpublishers.headless.Public.Response

class OTResponse(val responseType: String, val responseCode: Int, val responseMessage: String) {
    override fun toString() = "$responseType $responseCode: $responseMessage"
}
