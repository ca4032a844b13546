package com.dorritor.ja.catalogue.common.engine

/**
 * Argument names of openFlutterRoute; key is the name Flutter reads.
 */
enum class FlutterRouteMetaKeys(val key: String) {
    URL("url"),
}
