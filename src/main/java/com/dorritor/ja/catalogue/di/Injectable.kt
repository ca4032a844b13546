package com.dorritor.ja.catalogue.di

/**
 * Marks an activity or fragment that Dagger injects when it is created or attached.
 */
interface Injectable
