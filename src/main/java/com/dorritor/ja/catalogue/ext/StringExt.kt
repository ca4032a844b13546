/*
 * Small null- and blank-aware checks for String.
 */
package com.dorritor.ja.catalogue.ext

/** Null for null, empty or blank text, else the text itself. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/** An id is valid when it has other characters than blanks. */
fun String.isValidId(): Boolean = isNotBlank()

/**
 * Stricter than nullIfBlank: spaces count as content, so " " is not empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
