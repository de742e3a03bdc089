package androidx.lifecycle;

/**
 * Single-method interface taking a source, a Lifecycle.Event, a boolean and a MethodCallsLogger.
 */
public interface c_2 {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
