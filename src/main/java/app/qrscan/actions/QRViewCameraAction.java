/*
 * Defers one of two actions on a QRView until invoke() runs, each guarded by the view's g field
 * and b() result. Both branches return Unit.INSTANCE, so callers always get Kotlin's no-value
 * result.
 */
package app.qrscan.actions;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.touchcapture.qr.flutterqr.QRView;

public final class QRViewCameraAction implements Function0 {

    // picks which camera action invoke() runs
    public  final int selector;
    public final QRView view;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: {
                // Both checks must pass and h must be non-null for e() to run; otherwise nothing
                // happens and Unit is still returned.
                if(!view.g && view.b()){
                    BarcodeView barcodeView = view.h;
                    if(barcodeView != null){
                        barcodeView.e();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // When b() returns false, only a() is called; otherwise g() runs on h, and only if
                // the g field is false and h is non-null.
                if(!view.b()){
                    view.a();
                }else if(!view.g && view.b()){
                    CameraPreview preview = view.h;
                    if(preview != null){
                        preview.g();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public QRViewCameraAction(QRView view, int selector){
        this.selector = selector;
        this.view = view;
    }
}
