/*
 * Ignores every Long it receives, for subscriptions needing no reaction.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer

class SilentErrorLongConsumer : Consumer<Long> {

    override fun accept(t: Long) {
    }
}
