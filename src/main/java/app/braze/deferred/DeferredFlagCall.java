/*
 * Stores a boolean and two loosely typed values so that invoke() can later forward them to one of
 * four methods, casting the values to the types that method needs. The fields are typed only as
 * Serializable and Object, so a value that does not match its selector fails with a
 * ClassCastException when invoke() runs, not at construction. For example, selector 1 with a Set
 * as second fails at the cast to Braze.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.managers.b0_2;
import com.braze.models.q_2;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DeferredFlagCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final boolean enabled;
    public final Serializable first;
    public final Object second;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: {
                return com.braze.models.outgoing.event.a_2.b((Throwable) this.first, (q_2) this.second, this.enabled);
            }
            case 1: {
                return Braze.J0((String) this.first, (Braze) this.second, this.enabled);
            }
            case 2: {
                return Braze.k((String) this.first, (Set) this.second, this.enabled);
            }
            // The argument order changes here: the boolean goes first, then both values cast to
            // String.
            default: return b0_2.a(this.enabled, (String) this.first, (String) this.second);

        }
    }

    public DeferredFlagCall(Serializable first, Object second, boolean enabled, int selector){
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * This shortcut fixes selector at 3, which matches no case, so invoke() always takes the
     * default branch with both Strings.
     */
    public DeferredFlagCall(String first, String second, boolean enabled){
        this.selector = 3;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
