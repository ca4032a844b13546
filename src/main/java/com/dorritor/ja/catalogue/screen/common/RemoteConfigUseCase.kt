package com.dorritor.ja.catalogue.screen.common

/**
 * The remote configuration use case; it declares no members.
 */
interface RemoteConfigUseCase
