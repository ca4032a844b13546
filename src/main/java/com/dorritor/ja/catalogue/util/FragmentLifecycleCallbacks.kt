/*
 * Passes only the fragment and its manager to the lambda. The context is dropped, and the lambda's
 * result is ignored. Nothing runs until an instance is registered with a FragmentManager.
 */
package com.dorritor.ja.catalogue.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands each fragment to onPreAttached, with its fragment manager, before the fragment's own
 * onAttach runs, so that what it is given is there when it attaches.
 */
class FragmentLifecycleCallbacks(
    private val onPreAttached: (FragmentManager, Fragment) -> Any,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The context parameter is not forwarded, so the lambda must get a context from the fragment
     * or manager.
     */
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        onPreAttached(fm, f)
    }
}
