/*
 * Gives each heading size an Android style resource id.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import com.dorritor.ja.catalogue.R

enum class HeaderStyle(val styleRes: Int) {
    Large(R.style.ResanaTextStyle_UniqloTab),
    Standard(R.style.ResanaTextStyle_ButtonM);

    companion object
}
