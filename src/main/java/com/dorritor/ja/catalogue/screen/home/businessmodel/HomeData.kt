/*
 * Serves as the sealed base for home layout payloads; Kotlin requires every direct subtype to be
 * declared in this package and module.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

sealed class HomeData
