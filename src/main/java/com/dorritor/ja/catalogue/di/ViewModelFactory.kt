/*
 * Creates ViewModels for ViewModelProvider from a map of classes to Dagger providers.
 */
package com.dorritor.ja.catalogue.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // With no exact key, the first entry, in map iteration order, whose key is a subtype
            // of the requested class is used.
            creators
                    .entries
                    .firstOrNull { modelClass.isAssignableFrom(it.key) }
                    ?.let { creator = it.value }
        }
        // No match throws IllegalArgumentException; each call asks the provider for a new get.
        return (creator ?: throw IllegalArgumentException("unknown model class $modelClass")).get() as T
    }

}
