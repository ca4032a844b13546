package app.deferred.storage

import com.braze.storage.q1
import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref

class StringRefFunction0(
    val ref: Ref.ObjectRef<*>,
    val text: String,
    val selector: Int,
) : () -> Any? {

    /**
     * This constructor fixes selector to 1, so invoke always calls ReflectionUtils.e, with the text
     * first.
     */
    constructor(text: String, ref: Ref.ObjectRef<*>) : this(ref, text, 1)

    override fun invoke(): Any? = when (selector) {
        0 -> q1.a(ref, text)
        1 -> ReflectionUtils.e(text, ref)
        else -> com.braze.triggers.managers.a_2.a(ref, text)
    }
}
