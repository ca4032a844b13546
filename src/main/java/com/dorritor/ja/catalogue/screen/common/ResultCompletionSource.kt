/*
 * A SingleSource that, on subscribe, treats payload according to kind. Kind 0 means a
 * MethodChannel.Result answered with an empty string, and any other kind means a function called
 * with null.
 */
package com.dorritor.ja.catalogue.screen.common

import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

class ResultCompletionSource(
    private val kind: Int,
    private val payload: Any
) : SingleSource<Any> {

    /**
     * A payload whose type does not match its kind fails the cast with ClassCastException.
     */
    override fun subscribe(observer: SingleObserver<in Any>) {
        when (kind) {
            0 -> (payload as MethodChannel.Result).success("")
            else -> (payload as (Any?) -> Unit).invoke(null)
        }
    }

}
