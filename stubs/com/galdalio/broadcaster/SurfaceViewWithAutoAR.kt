// Stand-in for the vendor's video player library com.galdalio.broadcaster, which no registry
// serves: the surface that the player draws into. The stand-in draws nothing.
package com.galdalio.broadcaster

import android.content.Context
import android.view.SurfaceView

class SurfaceViewWithAutoAR(context: Context) : SurfaceView(context) {
    fun setCropToParent(cropToParent: Boolean) {
    }
}
