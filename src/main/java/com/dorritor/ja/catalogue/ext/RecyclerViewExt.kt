/*
 * Declares a RecyclerView scroll listener whose scroll-state callback ignores every state change.
 */
package com.dorritor.ja.catalogue.ext

import androidx.recyclerview.widget.RecyclerView

class HorizontalListScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
    }
}
