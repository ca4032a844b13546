/*
 * An Android ViewModel that adds no state or behaviour of its own.
 */
package com.dorritor.ja.catalogue.screen.cart

import androidx.lifecycle.ViewModel

class LoadingItemViewModel : ViewModel()
