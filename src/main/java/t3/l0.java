package t3;

/**
 * Implemented by androidx.lifecycle.e_2; declares nothing, since nothing calls it.
 */
public interface l0 {
}
