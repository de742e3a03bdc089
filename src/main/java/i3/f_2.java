package i3;

import java.io.File;
import java.io.IOException;

/**
 * Static methods that pass every argument unchanged to j_2 and return its result.
 */
public final class f_2 extends j_2 {
    public static File b(File file, File file2, boolean flag, int value, int mask, Object obj) throws IOException {
        return j_2.b(file, file2, flag, value, mask, obj);
    }

    public static String c(File file) {
        return j_2.c(file);
    }
}
