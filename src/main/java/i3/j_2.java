package i3;

import java.io.File;
import java.io.IOException;
import kotlin.io.FilesKt;

/**
 * Kotlin's File.copyTo in its default-argument form, and File.extension, handed on to kotlin-stdlib.
 */
public class j_2 {
    /**
     * Mask bit 2 gives overwrite its default (false), bit 4 gives bufferSize its default (8192);
     * obj is unused.
     */
    public static File b(File file, File file2, boolean flag, int value, int mask, Object obj) throws IOException {
        return FilesKt.copyTo(file, file2, (mask & 2) == 0 && flag, (mask & 4) != 0 ? 8192 : value);
    }

    public static String c(File file) {
        return FilesKt.getExtension(file);
    }
}
