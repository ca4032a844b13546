/*
 * Registers a data binding mapping so that a doOnTabSelected attribute on a TabLayout in a layout
 * calls that TabLayout's setOnTabSelectedListener. The class also groups four empty listener
 * interfaces and a Glide target that receives a loaded drawable.
 */
package com.dorritor.ja.catalogue.ext

import android.graphics.drawable.Drawable
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout

@BindingMethods(
    value = [
        BindingMethod(
            type = TabLayout::class,
            attribute = "doOnTabSelected",
            method = "setOnTabSelectedListener"
        )
    ]
)
class BindingAdapters {

    interface OnScrollChangedListener

    interface OnEnterKeyListener

    interface OnPageSelectedListener

    interface OnTabSelectedListener

    /**
     * Glide calls onResourceReady with the loaded drawable. This target only sets the drawable's
     * bounds to an empty rectangle at the origin and does nothing more with it.
     */
    class LoadTextViewTarget : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(0, 0, 0, 0)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
}
