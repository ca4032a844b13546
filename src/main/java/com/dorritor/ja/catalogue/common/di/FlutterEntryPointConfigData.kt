/*
 * Holds the two strings passed to the Dart entry point, with value equality over exactly those two
 * fields. Its hash and text form mix in fixed constants, which are the same for every instance.
 */
package com.dorritor.ja.catalogue.common.di

class FlutterEntryPointConfigData(
  binary: String,
  defaultEnv: String
) {
  val binary: String
  
  val defaultEnv: String
  
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FlutterEntryPointConfigData) {
      return false
    }
    if (binary != other.binary) {
      return false
    }
    if (defaultEnv != other.defaultEnv) {
      return false
    }
    return true
  }
  
  override fun hashCode(): Int {
    var result: Int = binary.hashCode()
    // The three constant terms between binary and defaultEnv do not depend on any field, so equal
    // objects still get equal hashes.
    val modResult: Int = result * 31 - 1279492724
    val modResult1: Int = modResult * 31 + 48632
    val modResult2: Int = modResult1 * 31 + 97196323
    return modResult2 * 31 + defaultEnv.hashCode()
  }
  
  override fun toString(): String {
    // The version, code and test flag shown here are literals, not fields, so they play no part in
    // equals.
    return ("FlutterEntryPointConfigData(binary=" + binary + ", frAppVersion=" + "26.10.1" +
        ", appVersionCode=" + "107" + ", isTestBuild=" + false + ", defaultEnv=" + defaultEnv +
        ")")
  }
  
  init {
    this.binary = binary
    this.defaultEnv = defaultEnv
  }
}
