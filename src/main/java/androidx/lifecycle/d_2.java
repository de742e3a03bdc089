package androidx.lifecycle;

/**
 * Names the nested a_2, c_2's event type; neither declares anything, since nothing calls them.
 */
public interface d_2 {
    interface a_2 {
    }
}
