/*
 * Lifecycle observer that ignores start and stop and removes itself from the owner's lifecycle on
 * destroy. It also holds a nested RxJava predicate that passes only true values.
 */
package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.functions.Predicate

internal class LifecycleObserverWithNetworkState : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    /**
     * After the owner is destroyed, its lifecycle keeps no reference to this observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    // Lets only true network states through.
    private class ObserveNetworkStatePredicate<T> : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return t
        }
    }
}
