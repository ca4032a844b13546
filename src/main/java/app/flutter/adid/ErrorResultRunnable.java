/*
 * Reports a caught exception to a Flutter MethodChannel result as an error, posted as a Runnable
 * so it can run on the UI thread. The exception's canonical class name becomes the error code, its
 * localized message the error message, and no details are sent.
 */
package app.flutter.adid;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorResultRunnable implements Runnable {
    public final int variant;
    public final Exception exception;
    public final MethodChannel.Result result;

    public ErrorResultRunnable(MethodChannel.Result result, Exception exception, int variant) {
        this.variant = variant;
        this.result = result;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches send the same error, so the variant does not change what the caller
        // receives. getCanonicalName() returns null for anonymous or local exception classes,
        // leaving the code null in that case.
        switch (this.variant) {
            case 0:
                this.result.error(this.exception.getClass().getCanonicalName(), this.exception.getLocalizedMessage(), null);
                return;
            default:
                this.result.error(this.exception.getClass().getCanonicalName(), this.exception.getLocalizedMessage(), null);
                return;
        }
    }
}
