/*
 * Reads the device's advertising information through Google Play services' AdvertisingIdClient and
 * reports one value from it to a Flutter MethodChannel result. The variant picks which value is
 * reported. Work done in invoke() stays off the UI thread unless the caller runs it there, and
 * every reply is posted back with runOnUiThread.
 */
package app.flutter.adid;

import android.app.Activity;

import androidx.media3.exoplayer.audio.g_2;

import callbacks.ResultRunnable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvertisingIdSupplier implements Function0 {
    /**
     * The activity supplies the context for the lookup and also the UI thread that the reply is
     * posted to.
     */
    public final Activity activity;
    public final MethodChannel.Result result;
    // selects which advertising info value is reported
    public final int variant;

    public AdvertisingIdSupplier(Activity activity, MethodChannel.Result result, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 reports the String field a of the lookup result; any other value reports its
        // boolean field b.
        switch (this.variant) {
            case 0:
                try {
                    String advertisingId = AdvertisingIdClient.a(activity).a;
                    // Flutter expects MethodChannel.Result replies on the platform main thread, so
                    // the reply is posted there rather than sent from the current thread.
                    activity.runOnUiThread(new ResultRunnable(4, result, advertisingId));
                } catch (Exception e) {
                    // Any exception from the lookup is turned into a channel error rather than
                    // escaping, so invoke() always returns Unit and the result gets exactly one
                    // reply.
                    activity.runOnUiThread(new ErrorResultRunnable(result, e, 1));
                }
                return Unit.INSTANCE;
            default:
                try {
                    boolean adTrackingFlag = AdvertisingIdClient.a(activity).b;
                    activity.runOnUiThread(new g_2(adTrackingFlag, 2, result));
                } catch (Exception e) {
                    activity.runOnUiThread(new ErrorResultRunnable(result, e, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
