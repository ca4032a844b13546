// Stand-in for the Flutter embedding's DartExecutor (the embedding is not served and the engine is
// not rebuilt). No Dart code runs: it is the engine's messenger, and a caller playing the Dart side
// sends method calls to the app's channel handlers with sendFromDart, and finds the calls the app
// invoked towards Dart in getInvokedMethods, in order, to answer each through its result.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<InvokedMethod> invokedMethods = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        // Nothing reaches Dart: the call is only queued, and its callback runs only when a caller
        // answers it through getInvokedMethods.
        invokedMethods.add(new InvokedMethod(channel, call, callback));
    }

    /**
     * Dart side: sends call to the handler set on channel. With no handler the reply is
     * notImplemented; a handler that throws replies an error, as the engine does.
     */
    public void sendFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, reply);
        } catch (RuntimeException e) {
            // Details are null here, where Flutter's MethodChannel sends the exception's stack
            // trace as a string.
            reply.error("error", e.getMessage(), null);
        }
    }

    /** Dart side: the calls the app invoked towards Dart, oldest first. */
    public List<InvokedMethod> getInvokedMethods() {
        return invokedMethods;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }

    /** A call the app invoked towards Dart; Dart answers it through result (null: no answer wanted). */
    public static final class InvokedMethod {
        public final String channel;
        public final MethodCall call;
        public final MethodChannel.Result result;

        InvokedMethod(String channel, MethodCall call, MethodChannel.Result result) {
            this.channel = channel;
            this.call = call;
            this.result = result;
        }
    }

    /** Dart side: keeps the reply to a call it sent, and how many replies came. */
    public static final class Reply implements MethodChannel.Result {
        public int count;
        public String kind;
        public Object value;
        public String errorCode;
        public String errorMessage;

        @Override
        public void success(Object result) {
            count++;
            kind = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            count++;
            kind = "error";
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            value = errorDetails;
        }

        @Override
        public void notImplemented() {
            count++;
            kind = "not implemented";
        }

        @Override
        public String toString() {
            if ("success".equals(kind)) {
                return "success " + value;
            }
            if ("error".equals(kind)) {
                return "error " + errorCode + " " + errorMessage;
            }
            return kind == null ? "no reply" : kind;
        }
    }
}
