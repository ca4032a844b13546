/*
 * Holds one process-wide, nullable FlutterEngineGroup that other code sets and reads.
 */
package com.dorritor.ja.catalogue.common.engine

import android.annotation.SuppressLint
import io.flutter.embedding.engine.FlutterEngineGroup

object FlutterEngineInit {
    @SuppressLint("StaticFieldLeak")
    var engineGroup: FlutterEngineGroup? = null
}
