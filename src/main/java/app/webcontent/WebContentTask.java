/*
 * Defers one of two static calls behind Function0. Target and payload are captured at construction
 * but cast only when invoke() runs.
 */
package app.webcontent;

import com.braze.models.h;
import com.braze.support.WebContentUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class WebContentTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                JSONArray array = (JSONArray) this.payload;
                return h.a(this.target, array);
            // Any kind but 0 expects target to be a File and payload a String. Wrong types throw
            // ClassCastException at invoke(), not at construction.
            default:
                File file = (File) this.target;
                String str = (String) this.payload;
                return WebContentUtils.j(file, str);
        }
    }

    public WebContentTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
