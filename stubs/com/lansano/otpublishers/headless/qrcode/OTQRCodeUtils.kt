// Stand-in for the consent SDK's QR code helper (not in this repository): ZXing encodes the data,
// and the modules are painted into the image view.
package com.lansano.otpublishers.headless.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils

object OTQRCodeUtils {
    private const val SIZE = 256

    /** Shows [data] as a QR code in [imageView], dark modules in [foregroundColor] (black when none). */
    @JvmStatic
    fun generateQRCode(data: String, activity: Activity, backgroundColor: String, foregroundColor: String?, imageView: ImageView) {
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, SIZE, SIZE)
        val dark = ColorUtils.parseColorOrDefault(Color.BLACK, foregroundColor)
        val light = ColorUtils.parseColorOrDefault(Color.TRANSPARENT, backgroundColor)
        val pixels = IntArray(SIZE * SIZE) { if (matrix[it % SIZE, it / SIZE]) dark else light }
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888))
    }
}
