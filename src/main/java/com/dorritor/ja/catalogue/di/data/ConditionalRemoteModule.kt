/*
 * Declares an internal Dagger module class that has no body and lists no included modules.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
internal class ConditionalRemoteModule
