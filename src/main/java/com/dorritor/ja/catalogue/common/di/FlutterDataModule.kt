/*
 * Declares an empty Dagger module that adds no bindings of its own.
 */
package com.dorritor.ja.catalogue.common.di

import dagger.Module

@Module
class FlutterDataModule
