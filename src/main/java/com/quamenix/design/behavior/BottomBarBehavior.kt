/*
 * Keeps snackbars from being hidden behind a bottom bar in a CoordinatorLayout. The layout calls
 * layoutDependsOn to choose which siblings to track, then onDependentViewChanged when a tracked
 * snackbar moves and onDependentViewRemoved when it leaves. The first change for each snackbar
 * pads the snackbar's bottom once. paddingApplied and snackbarLayout hold that state until removal
 * clears them. The child must be a LinearLayout, or every callback throws ClassCastException.
 */
package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

open class BottomBarBehavior : CoordinatorLayout.Behavior<View> {
    @Keep
    constructor() : super()
    @Keep
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @JvmField
    var paddingApplied = false
    @JvmField
    var snackbarLayout: Snackbar.SnackbarLayout? = null

    final override fun layoutDependsOn(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean = (child as LinearLayout).let { _ ->
        dependency is Snackbar.SnackbarLayout
    }

    final override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean = (child as LinearLayout).let { linearLayout ->
        if (dependency is Snackbar.SnackbarLayout) {
            if (!paddingApplied) {
                paddingApplied = true
                snackbarLayout = dependency
                // Pad the snackbar's bottom so its content stays above the bottom bar
                snackbarLayout?.apply {
                    // Visible bar height: a 56px bar translated down 20px gives 36px.
                    val hidingSpace = (linearLayout.height - linearLayout.translationY).toInt()
                    val draggingSpace = linearLayout.getChildAt(0)?.height ?: 0
                    val (pL, pT, pR, pB) =
                        listOf(paddingStart, paddingTop, paddingEnd, hidingSpace + draggingSpace)
                    // setPadding takes left and right, so in RTL the start and end values swap
                    // sides.
                    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        setPadding(pR, pT, pL, pB)
                    } else {
                        setPadding(pL, pT, pR, pB)
                    }
                    requestLayout()
                }
            }
            return true
        }

        return false
    }

    final override fun onDependentViewRemoved(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Unit = (child as LinearLayout).let { _ ->
        if (dependency is Snackbar.SnackbarLayout) {
            // Reset so the next snackbar shown gets its own padding.
            paddingApplied = false
            snackbarLayout = null
        }
    }
}
