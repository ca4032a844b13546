// Stand-in for the Flutter embedding's FlutterEngine (the embedding is not served and the engine
// is not rebuilt): no Dart code runs. It holds the messenger that its channels use, and keeps what
// it was started with (entrypoint, its arguments, the initial route) for the Dart side to read.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private DartExecutor.DartEntrypoint dartEntrypoint;
    private List<String> dartEntrypointArgs;
    private String initialRoute;

    /**
     * Does nothing in this stub, unlike Flutter, where this constructor loads and attaches the
     * native engine.
     */
    public FlutterEngine(Context context) {
    }

    void run(DartExecutor.DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs, String initialRoute) {
        this.dartEntrypoint = dartEntrypoint;
        this.dartEntrypointArgs = dartEntrypointArgs;
        this.initialRoute = initialRoute;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public DartExecutor.DartEntrypoint getDartEntrypoint() {
        return dartEntrypoint;
    }

    public List<String> getDartEntrypointArgs() {
        return dartEntrypointArgs;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
