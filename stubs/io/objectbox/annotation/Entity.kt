// Stand-in for io.objectbox.annotation.Entity of ObjectBox: marks a class stored in a box.
package io.objectbox.annotation

@Target(AnnotationTarget.CLASS)
annotation class Entity
