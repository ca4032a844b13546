/*
 * Implements TabLayout's tab selection listener with all three callbacks empty, so selecting,
 * unselecting or reselecting a tab has no effect here.
 */
package com.dorritor.ja.catalogue.ext

import com.google.android.material.tabs.TabLayout

class DoOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        //Not implemented
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        //Not implemented
    }
}
