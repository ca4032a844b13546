// Stand-in for io.objectbox.annotation.Id of ObjectBox: the Long field that holds an entity's id,
// which the in-memory Box of this stand-in assigns on put.
package io.objectbox.annotation

@Target(AnnotationTarget.FIELD)
annotation class Id
