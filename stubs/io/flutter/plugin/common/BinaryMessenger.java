// Stand-in for Flutter's BinaryMessenger, which no registry serves: no codec; it keeps the handler
// of each channel and hands a call to it, as the Dart side's call would reach it.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A class taking decoded calls; Flutter's BinaryMessenger is an interface sending encoded
 * ByteBuffers.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    // A channel with no handler answers notImplemented.
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
