/*
 * Declares an internal Dagger module class with no body and no included modules.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
internal class PreferencesModule
