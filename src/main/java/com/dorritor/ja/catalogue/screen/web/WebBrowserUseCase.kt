/*
 * Use case contract for reading web local-storage values by string key.
 */
package com.dorritor.ja.catalogue.screen.web

import com.dorritor.ja.catalogue.screen.common.UseCase

interface WebBrowserUseCase : UseCase {
    fun getLocalStorageData(key: String): String
}
