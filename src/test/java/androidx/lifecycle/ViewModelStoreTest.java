/*
 * Checks ViewModelStore's two release paths with a counter bumped in onCleared(). Replacing a key
 * must notify only the displaced model, and clear() must reach every model still held exactly once
 * and empty the store.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ViewModelStoreTest {
    static class CountingViewModel extends ViewModel {
        int cleared;

        @Override
        protected void onCleared() {
            cleared++;
        }
    }

    @Test
    public void keepsByKeyClearsTheDisplacedAndClearsAll() {
        ViewModelStore store = new ViewModelStore();
        CountingViewModel first = new CountingViewModel();
        CountingViewModel second = new CountingViewModel();
        CountingViewModel other = new CountingViewModel();
        store.put("key", first);
        store.put("other", other);
        assertSame(first, store.get("key"));

        store.put("key", second);
        assertSame(second, store.get("key"));
        assertEquals(1, first.cleared);
        assertEquals(0, second.cleared);

        store.clear();
        // Still 1 because the displaced model left the map at the second put, so store.clear()
        // never reaches it again.
        assertEquals(1, first.cleared);
        // Counted through ViewModel.clear(), which calls onCleared() after closing; put() alone
        // never touched second.
        assertEquals(1, second.cleared);
        assertEquals(1, other.cleared);
        // Removal is checked through get returning null, since the map is emptied after the loop.
        assertNull(store.get("key"));
    }
}
