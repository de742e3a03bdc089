package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps keyed values and a set of Closeables; a() closes every Closeable in either one.
 */
public abstract class r_2 {
    private final Map<String, Object> a = new HashMap<>();
    private final Set<Closeable> b = new LinkedHashSet<>();
    private volatile boolean c = false;

    protected void c() {}

    /**
     * Sets the volatile flag first, then closes the values in a, then the entries in b, and runs
     * the c() hook only after both.
     */
    final void a() {
        c = true;
        // Guard against fields that were never initialized
        if (a != null) {
            synchronized (a) {
                for (Object value : a.values()) {
                    b(value);
                }
            }
        }
        if (b != null) {
            synchronized (b) {
                for (Closeable closeable : b) {
                    b(closeable);
                }
            }
        }
        c();
    }

    private static void b(Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so one failing close skips the remaining
                // entries and the c() hook.
                throw new RuntimeException(e);
            }
        }
    }
}
