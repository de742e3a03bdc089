package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class t_2Test {
    static class CountingViewModel extends r_2 {
        int cleared;

        @Override
        protected void c() {
            cleared++;
        }
    }

    @Test
    public void keepsByKeyClearsTheDisplacedAndClearsAll() {
        t_2 store = new t_2();
        CountingViewModel first = new CountingViewModel();
        CountingViewModel second = new CountingViewModel();
        CountingViewModel other = new CountingViewModel();
        store.c("key", first);
        store.c("other", other);
        assertSame(first, store.b("key"));

        store.c("key", second);
        assertSame(second, store.b("key"));
        assertEquals(1, first.cleared);
        assertEquals(0, second.cleared);

        store.a();
        assertEquals(1, first.cleared);
        assertEquals(1, second.cleared);
        assertEquals(1, other.cleared);
        assertNull(store.b("key"));
    }
}
