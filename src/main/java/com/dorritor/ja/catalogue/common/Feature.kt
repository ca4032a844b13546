/*
 * Only HOME exists, and its route "/" is the root route.
 */
package com.dorritor.ja.catalogue.common

/**
 * The Flutter screens an engine can start on; route is the initial route when none is given.
 */
enum class Feature(val route: String) {
    HOME("/"),
}
