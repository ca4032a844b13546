// Stand-in for the Flutter embedding's FlutterLoader (the embedding is not served and the engine
// is not rebuilt): no Dart bundle is loaded, it only names where the bundle would be.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
