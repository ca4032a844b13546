/*
 * Declares an abstract Dagger module that contributes no bindings itself.
 */
package com.dorritor.ja.catalogue.common.di

import dagger.Module

@Module
abstract class FlutterViewModelModule
