// Stand-in for io.objectbox.BoxStoreBuilder of ObjectBox (objectbox-java): builds the in-memory
// BoxStore of this stand-in, as the library's native part is not served for Linux on Arm.
package io.objectbox

class BoxStoreBuilder {
    fun build(): BoxStore = BoxStore()
}
