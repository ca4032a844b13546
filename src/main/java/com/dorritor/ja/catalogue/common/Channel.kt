/*
 * Holds the two method-channel names: one in the app's own package namespace and one in the
 * Flutter plugins namespace.
 */
package com.dorritor.ja.catalogue.common

/**
 * The method channels between the app and Flutter; channelName is what both sides open.
 */
enum class Channel(val channelName: String) {
    FLUTTER_MAIN_CHANNEL("com.dorritor.ja.catalogue/main"),
    FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL("plugins.flutter.io/firebase_crashlytics"),
}
