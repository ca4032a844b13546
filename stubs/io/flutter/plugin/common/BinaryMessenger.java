// Stand-in for the Flutter embedding's BinaryMessenger (the embedding is not served and the
// engine is not rebuilt). Nothing is encoded: method calls and replies pass as objects between
// the app's channels and whoever plays the Dart side (see DartExecutor).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets the handler that answers the calls Dart sends on channel; null removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call from the app towards Dart on channel; Dart's reply goes to callback. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
