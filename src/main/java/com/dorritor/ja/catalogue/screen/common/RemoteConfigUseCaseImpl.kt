/*
 * Implements RemoteConfigUseCase without adding or overriding any members.
 */
package com.dorritor.ja.catalogue.screen.common

class RemoteConfigUseCaseImpl : RemoteConfigUseCase
