package com.dorritor.ja.catalogue.common

/**
 * One entry of a PDP size modal; no field of it is read.
 */
class SizeItem
