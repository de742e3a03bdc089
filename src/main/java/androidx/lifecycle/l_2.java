package androidx.lifecycle;

/**
 * Named by c_2 as its last parameter's type; declares nothing, since nothing calls it.
 */
public interface l_2 {
}
