// Stand-in for the Flutter embedding's FlutterInjector (the embedding is not served and the
// engine is not rebuilt): it hands out the one FlutterLoader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    /**
     * Fixed for good, unlike Flutter's, which setInstance can replace.
     */
    private static final FlutterInjector instance = new FlutterInjector();

    private final FlutterLoader flutterLoader = new FlutterLoader();

    public static FlutterInjector instance() {
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
