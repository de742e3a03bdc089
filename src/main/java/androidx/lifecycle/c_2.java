package androidx.lifecycle;

/**
 * Single-method interface taking a source, a Lifecycle.Event, a boolean and a MethodCallsLogger.
 */
public interface c_2 {
    void a(LifecycleOwner source, Lifecycle.Event event, boolean flag, MethodCallsLogger flags);
}
