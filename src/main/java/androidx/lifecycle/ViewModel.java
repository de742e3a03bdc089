/*
 * Base class for objects that hold resources for a lifecycle owner: it keeps a map of keyed values
 * and an insertion-ordered set of Closeables, and the package-private clear() releases both before
 * handing control to subclasses through onCleared(). The flag c is written before any close runs,
 * so it is already true while the closes happen. Subclasses only override onCleared(); closing is
 * done here, so that hook sees the resources already closed.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps keyed values and a set of Closeables; clear() closes every Closeable in either one.
 */
public abstract class ViewModel {
    /**
     * Values of any type are allowed; clear() closes only those that are Closeable and leaves the
     * rest alone, and a HashMap gives them no fixed close order.
     */
    private final Map<String, Object> a = new HashMap<>();
    /**
     * A LinkedHashSet closes in insertion order, and the same Closeable added twice is kept once
     * and closed once.
     */
    private final Set<Closeable> b = new LinkedHashSet<>();
    private volatile boolean c = false;

    protected void onCleared() {}

    /**
     * Sets the volatile flag first, then closes the values in a, then the entries in b, and runs
     * the onCleared() hook only after both.
     */
    final void clear() {
        c = true;
        // Guard against fields that were never initialized
        if (a != null) {
            // Holding the collection's own monitor keeps any writer that locks it too from
            // changing it mid-loop, which would otherwise risk a ConcurrentModificationException.
            synchronized (a) {
                for (Object value : a.values()) {
                    closeWithRuntimeException(value);
                }
            }
        }
        if (b != null) {
            synchronized (b) {
                for (Closeable closeable : b) {
                    closeWithRuntimeException(closeable);
                }
            }
        }
        onCleared();
    }

    /**
     * An object that is not a Closeable, null included, fails the instanceof test and is passed
     * over without error.
     */
    private static void closeWithRuntimeException(Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so one failing close skips the remaining
                // entries and the onCleared() hook.
                throw new RuntimeException(e);
            }
        }
    }
}
