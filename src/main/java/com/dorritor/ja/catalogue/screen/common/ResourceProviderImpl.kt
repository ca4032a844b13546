/*
 * Resolves string resource ids through the Application, implementing ResourceProvider.
 */
package com.dorritor.ja.catalogue.screen.common

import android.app.Application

class ResourceProviderImpl(
    private val application: Application
) : ResourceProvider {
    override fun getString(resId: Int): String = application.getString(resId)
}
