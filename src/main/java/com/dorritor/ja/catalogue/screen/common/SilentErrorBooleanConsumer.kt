/*
 * Ignores every Boolean it receives, for subscriptions needing no reaction.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer

class SilentErrorBooleanConsumer : Consumer<Boolean> {

    override fun accept(t: Boolean) {
    }
}
