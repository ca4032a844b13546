package app.deferred.storage

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref

/**
 * Passes the same ObjectRef to the call the selector picks. Selectors 12 and above all reach the
 * last branch. Each call sees whatever the ref holds when invoke runs.
 */
class ObjectRefFunction0(
    val ref: Ref.ObjectRef<*>,
    val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> com.braze.storage.l_2.a(ref)
        1 -> ValidationUtils.e(ref)
        2 -> WebContentUtils.b(ref)
        3 -> WebContentUtils.i(ref)
        4 -> UriUtils.c(ref)
        5 -> UriUtils.b(ref)
        6 -> Braze.L0(ref)
        7 -> Braze.d2(ref)
        8 -> Braze.i(ref)
        9 -> com.braze.communication.dust.h.a(ref)
        10 -> com.braze.communication.dust.i_2.a(ref)
        11 -> com.braze.communication.dust.i_2.b(ref)
        else -> com.braze.managers.n_2.a(ref)
    }
}
