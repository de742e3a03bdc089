// Stand-in for Flutter's MethodCall, which no registry serves: a method name and its named
// arguments, with no codec.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    private final Map<String, ?> arguments;

    /**
     * Takes only a Map, where Flutter's MethodCall accepts any Object as arguments.
     */
    public MethodCall(String method, Map<String, ?> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    // null when the call has no arguments or none under key.
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
