/*
 * A UseCase with one extra call that takes no arguments and returns nothing.
 */
package com.dorritor.ja.catalogue.screen.login.web

import com.dorritor.ja.catalogue.screen.common.UseCase

interface NewWebLoginUseCase : UseCase {
    fun clearLocalCachesForWithdrawal()
}
