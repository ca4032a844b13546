/*
 * Completes a Flutter method-channel call from a single value passed to the callback. The
 * constructor's kind picks one branch. That branch casts the value to what it expects and replies
 * with success, passing the value, a field of it or a map built from it, or with an error. Kinds
 * 12, 14 and 16 ignore the value, and any kind above 16 or below 0 replies success with 0.
 */
package app.dispatch

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import com.dorritor.ja.catalogue.screen.onboarding.OnboardingSelectedData
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

/**
 * The value of kind decides how the value is sent back over the method channel, and exactly one
 * reply is sent per call.
 */
class FlutterResultReplier(val kind: Int, val result: MethodChannel.Result) : (Any?) -> Any {
    /**
     * A value of the wrong type fails its cast and throws before any reply is sent.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> result.success(value as String?)
            // Unlike kind 0, a null value fails this cast.
            1 -> result.success(value as String)
            2 -> result.success((value as VideoSetting).id)
            3 -> result.success((value as IqChatSetting).value)
            // The error code and details are empty strings, and the message is the throwable's
            // message, which may be null.
            4 -> result.error("", (value as Throwable).message, "")
            5 -> {
                // The keys are plural: each selection goes as a list of its name, null when none
                // was made.
                val data = value as OnboardingSelectedData
                result.success(mapOf(
                    "genders" to data.gender?.let { listOf(it.name) },
                    "categories" to data.category?.let { listOf(it.name) },
                ))
            }
            6 -> result.success(value as Boolean)
            7 -> {
                val map = value as Map<*, *>?
                if (!map.isNullOrEmpty()) {
                    result.success(map)
                } else {
                    result.error("", "get country is empty or null", null)
                }
            }
            8 -> {
                val text = value as String?
                if (text.isNotNullOrEmpty()) {
                    result.success(text)
                } else {
                    result.error("", "Version text is null or Empty", null)
                }
            }
            9 -> {
                val map = value as Map<*, *>?
                Timber.tag("flutter-android")
                // The tag set on the line above applies to this log call only.
                Timber.d("getMigrateData return data: $map")
                result.success(map)
            }
            10 -> result.success(value as Map<*, *>)
            11 -> result.success(value as Long)
            12 -> result.success(null)
            13 -> result.success(value as Map<*, *>)
            14 -> result.error("", "Failed in calling getDataByCountry", "")
            15 -> {
                val map = value as Map<*, *>
                // No tag is set here, so Timber uses its default.
                Timber.d("getDataByCountry data = $map")
                result.success(map)
            }
            16 -> result.error("", "Get search history failed", "")
            else -> result.success(0)
        }
        // Unit is returned for every kind to satisfy the `Any` return type.
        return Unit
    }
}
