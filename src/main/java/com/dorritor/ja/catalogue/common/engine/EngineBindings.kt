/*
 * Starts a Flutter engine for a Feature from the shared engine group and opens the main and
 * crashlytics method channels on that engine's messenger. The constructor does everything in
 * order: entry point, arguments, initial route, engine creation, then the channels, which need the
 * running engine's messenger. FlutterEngineInit.engineGroup must be set before construction, since
 * the non-null assertion throws otherwise.
 */
package com.dorritor.ja.catalogue.common.engine

import android.content.Context
import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.Feature
import com.dorritor.ja.catalogue.common.di.FlutterEntryPointConfigData
import com.dorritor.ja.catalogue.ext.nullIfBlank
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class EngineBindings(
  private val delegate: EngineBindingsDelegate,
  feature: Feature,
  route: String?,
  context: Context,
  configData: FlutterEntryPointConfigData
) {
  
  val engine: FlutterEngine
  
  val mainChannel: MethodChannel
  
  val crashlyticsChannel: MethodChannel
  
  init {
    val entrypoint = DartExecutor.DartEntrypoint(
      FlutterInjector.instance().flutterLoader().findAppBundlePath(),
      "main"
    )
    val options = FlutterEngineGroup.Options(context)
    options.setDartEntrypoint(entrypoint)
    // Positional arguments for the Dart main, so their order matters; the middle three are
    // literals that match those printed by FlutterEntryPointConfigData.toString.
    options.setDartEntrypointArgs(
      listOf(
        configData.binary,
        "26.10.1",
        "107",
        "false",
        configData.defaultEnv
      )
    )
    // A null or blank route falls back to the feature's own route.
    options.setInitialRoute(route.nullIfBlank() ?: feature.route)
    
    // Create the engine from the shared engine group.
    engine = FlutterEngineInit.engineGroup!!.createAndRunEngine(options)
    
    mainChannel = MethodChannel(
      engine.dartExecutor.binaryMessenger,
      Channel.FLUTTER_MAIN_CHANNEL.channelName
    )
    crashlyticsChannel = MethodChannel(
      engine.dartExecutor.binaryMessenger,
      Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL.channelName
    )
  }
}
