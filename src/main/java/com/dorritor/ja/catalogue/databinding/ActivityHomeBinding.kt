/*
 * Gives typed access to an inflated home layout. bind takes a root that is already inflated and
 * looks up the fragment container by its id once, so later code reads a field instead of searching
 * the view tree.
 */
package com.dorritor.ja.catalogue.databinding

import android.view.View
import android.widget.FrameLayout
import com.dorritor.ja.catalogue.R

/**
 * The binding of R.layout.activity_home, written out as data binding would generate it: the root
 * view and the container that the Flutter fragment is added to.
 */
class ActivityHomeBinding private constructor(val root: View, val fragmentContainer: FrameLayout) {

    companion object {
        @JvmStatic
        fun bind(root: View): ActivityHomeBinding =
            ActivityHomeBinding(root, root.findViewById(R.id.fragment_container))
    }
}
