package com.dorritor.ja.catalogue.util

import android.app.Application

/**
 * Watches the device's network for the use cases that are handed it.
 */
class NetworkStateObserver(application: Application)
