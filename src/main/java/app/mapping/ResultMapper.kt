package app.mapping

import android.app.Activity
import com.dorritor.ja.catalogue.screen.common.Failure
import kotlin.collections.ArraysKt
import kotlin.reflect.KClass
import kotlin.sequences.Sequence
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.PlatformKt
import kotlinx.serialization.serializerOrNull
import timber.log.Timber

/**
 * Single-argument counterpart where the selector chooses which mapping applies to value. The value
 * is cast per branch, so a value of the wrong type throws ClassCastException.
 */
class ResultMapper(private val selector:Int): (Any?) -> Any? {
    override fun invoke(value:Any?) : Any? {
        when(selector) {
            0 -> return com.braze.triggers.managers.a_2.a(value as java.io.File)
            1 -> {
                (value as Activity)
                return Unit
            }
            2 -> {
                val errorCode = value as String
                // Only this exact error code maps to a failure type, and any other string yields
                // null.
                return if (errorCode == "#C-0002-0401") Failure.FailureType.EC_TOKEN_EXPIRED else null
            }
            3 -> {
                val errorCode = value as String
                // Two different error codes both map to SCAN, and any other code yields null.
                return when(errorCode) {
                    "#C-0002-0404" -> Failure.FailureType.SCAN

                    "#C-0000-0404" -> Failure.FailureType.SCAN

                    else -> null
                }
            }
            4 -> {
                val errorCode = value as String
                return if (errorCode == "#C-0001-0422") Failure.FailureType.BASKET_EXCEED_LIMIT else null
            }
            5 -> {
                val errorCode = value as String
                return if (errorCode == "#C-0000-0429") Failure.FailureType.ACCESS_RESTRICTION else null
            }
            6 -> {
                val error = value as Throwable
                Timber.a.c(error, "error: ${error.message}")
                return Unit
            }
            7 -> {
                val error = value as Throwable
                Timber.a.c(error, "error: ${error.message}")
                return Unit
            }
            8 -> {
                (value as Activity)
                return Unit
            }
            9 -> {
                (value as Activity)
                return Unit
            }
            10 -> {
                (value as Activity)
                return Unit
            }
            11 -> {
                (value as Activity)
                return Unit
            }
            12 -> {
                // Returns an iterator over the sequence rather than the sequence itself.
                return (value as Sequence<*>).iterator()
            }
            13 -> {
                return value
            }
            // Yields a Boolean that is true only when value is null.
            14 -> return (value == null)
            15 -> {
                ArraysKt.g(value, null)
                throw NullPointerException()
            }
            16 -> {
                val k = value as KClass<Any>
                // Falls back to PolymorphicSerializer only when PlatformKt.c accepts k. Otherwise
                // null means no serializer was found.
                return k.serializerOrNull() ?: if (PlatformKt.c(k)) PolymorphicSerializer(k) else null
            }
            17 -> {
                val k = value as KClass<Any>
                val serializer: KSerializer<Any>? = k.serializerOrNull() ?: if (PlatformKt.c(k)) PolymorphicSerializer(k) else null
                // Only a found serializer is passed through BuiltinSerializersKt.b, and null is
                // returned unchanged.
                return if (serializer != null) BuiltinSerializersKt.b(serializer) else null
            }
            else -> {
                (value as ClassSerialDescriptorBuilder)
                return Unit
            }
        }
    }
}
