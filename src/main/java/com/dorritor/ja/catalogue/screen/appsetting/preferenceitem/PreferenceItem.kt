/*
 * Keeps four private, empty string lists in its companion, shared by the class and not held per
 * instance.
 */
package com.dorritor.ja.catalogue.screen.appsetting.preferenceitem

class PreferenceItem {

    companion object {
        private val APPLES = ArrayList<String>()
        private val ORANGES = ArrayList<String>()
        private val BANANAS = ArrayList<String>()
        private val GRAPES = ArrayList<String>()
    }
}
