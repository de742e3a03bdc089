package androidx.lifecycle;

/**
 * Named by c_2 as its source type; declares nothing, since nothing calls it.
 */
public interface h_2 {
}
