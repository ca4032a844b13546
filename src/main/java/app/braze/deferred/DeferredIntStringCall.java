/*
 * Keeps an int and a String for a call that invoke() later routes by selector to one of three
 * static methods, returning the result unchanged.
 */
package app.braze.deferred;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class DeferredIntStringCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final int number;
    public final String text;

    @Override
    public Object invoke(){
        switch(selector){
            // Only this branch passes the String ahead of the int.
            case 0: return com.braze.models.outgoing.event.a_2.b(this.text, this.number);
            case 1: return BrazeFileUtils.d(this.number, this.text);
            default: return BrazeUser.G(this.number, this.text);

        }
    }

    public DeferredIntStringCall(String text, int number, int selector){
        this.selector = selector;
        this.text = text;
        this.number = number;
    }
    /**
     * This shorthand fixes selector at 1, so invoke() always calls BrazeFileUtils.d with the int
     * first.
     */
    public DeferredIntStringCall(int number, String text){
        this.selector = 1;
        this.number = number;
        this.text = text;
    }
}
