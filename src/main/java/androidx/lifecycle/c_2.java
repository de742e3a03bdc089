package androidx.lifecycle;

/**
 * Single-method interface taking a source, a d_2.a_2 event, a boolean and an l_2.
 */
public interface c_2 {
    void a(h_2 source, d_2.a_2 event, boolean flag, l_2 flags);
}
