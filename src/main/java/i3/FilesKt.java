/*
 * One public entry point for the file helpers: callers use FilesKt, and each call lands in
 * FilesKt__UtilsKt and then in kotlin-stdlib. Behaviour such as the default-argument mask is
 * resolved only in FilesKt__UtilsKt.
 */
package i3;

import java.io.File;
import java.io.IOException;

/**
 * Static methods that pass every argument unchanged to FilesKt__UtilsKt and return its result.
 */
public final class FilesKt extends FilesKt__UtilsKt {
    public static File copyTo(File file, File target, boolean overwrite, int bufferSize, int mask, Object obj) throws IOException {
        return FilesKt__UtilsKt.copyTo(file, target, overwrite, bufferSize, mask, obj);
    }

    public static String getExtension(File file) {
        return FilesKt__UtilsKt.getExtension(file);
    }
}
