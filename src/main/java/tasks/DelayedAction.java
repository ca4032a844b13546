/*
 * Runnable that defers a single action on target, chosen by selector, until whoever posts it runs
 * it.
 */
package tasks;

/**
 * Runs one deferred action on the stored target. Selector 29 finishes the activity.
 */
public final class DelayedAction implements java.lang.Runnable {
    public final java.lang.Object target;
    // picks which action run() takes
    public final int selector;

    @Override public void run() {
        switch (selector) {
            // Any other selector does nothing; a target that is not an Activity makes the cast
            // throw.
            case 29:
                ((android.app.Activity) target).finish();
        }
    }

    public DelayedAction(int selector, java.lang.Object target) {
        this.selector = selector;
        this.target = target;
    }
}
