/*
 * Declares an abstract Dagger module with no members, adding no bindings.
 */
package com.dorritor.ja.catalogue.di

import dagger.Module

@Module
abstract class UseCaseModule
