/*
 * Passes one captured String to one of thirty single-argument functions when invoke() runs, chosen
 * by kind. The functions span the storage classes and the file, image, logging, date, JSON,
 * permission, reflection, validation and web content utilities. Both fields are final, so the same
 * string reaches the same function on every call. Whatever the function returns comes back
 * unchanged as the Object result.
 */
package app.deferred.storage;

import com.braze.storage.p1;
import com.braze.storage.q1;
import com.braze.storage.u1;
import com.braze.storage.w0;
import com.braze.storage.x0;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static function that takes one {@code String} argument. {@code kind}
 * selects the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredStringArgCall implements Function0 {
    public final int kind;
    public final String input;

    public DeferredStringArgCall(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 11 reach the storage classes, 12 to 27 reach the named support utilities, and
        // 28 reaches support.c. Any other value, negative or above 28, reaches support.d.
        switch (kind) {
            case 0:
                return com.braze.storage.l_2.k(input);
            case 1:
                return com.braze.storage.l_2.c(input);
            case 2:
                return com.braze.storage.l_2.p(input);
            case 3:
                return com.braze.storage.l_2.j(input);
            case 4:
                return com.braze.storage.l_2.n(input);
            case 5:
                // Kind 5 passes the string to l_2.d. The argument-free l_2.d is reached from
                // DeferredStorageNoArgCall instead.
                return com.braze.storage.l_2.d(input);
            case 6:
                return com.braze.storage.p.a(input);
            case 7:
                // This is the only case with a second argument: the input goes with the fixed
                // string "40.0.2". Changing that literal changes what p1.a receives for every
                // kind-7 instance.
                return p1.a(input, "40.0.2");
            case 8:
                return q1.a(input);
            case 9:
                return u1.a(input);
            case 10:
                return w0.a(input);
            case 11:
                return x0.a(input);
            case 12:
                return BrazeFileUtils.b(input);
            case 13:
                return BrazeFileUtils.a(input);
            case 14:
                return BrazeImageUtils.p(input);
            case 15:
                return BrazeLogger.b(input);
            case 16:
                return BrazeLogger.d(input);
            case 17:
                return DateTimeUtils.b(input);
            case 18:
                return JsonUtils.a(input);
            case 19:
                return JsonUtils.d(input);
            case 20:
                return PermissionUtils.h(input);
            case 21:
                return ReflectionUtils.b(input);
            case 22:
                return ValidationUtils.a(input);
            case 23:
                return ValidationUtils.k(input);
            case 24:
                return ValidationUtils.i(input);
            case 25:
                return WebContentUtils.l(input);
            case 26:
                return WebContentUtils.h(input);
            case 27:
                return WebContentUtils.g(input);
            case 28:
                return com.braze.support.c.a(input);
            default:
                return com.braze.support.d.b(input);
        }
    }
}
