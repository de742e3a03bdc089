/*
 * Resolves the default-argument mask itself and then calls kotlin-stdlib's full-argument forms, so
 * the stdlib receives concrete overwrite and bufferSize values.
 */
package i3;

import java.io.File;
import java.io.IOException;
import kotlin.io.ConstantsKt;

/**
 * Kotlin's File.copyTo in its default-argument form, and File.extension, handed on to kotlin-stdlib.
 */
public class FilesKt__UtilsKt {
    /**
     * Mask bit 2 gives overwrite its default (false), bit 4 gives bufferSize its default (8192);
     * obj is unused.
     */
    public static File copyTo(File file, File target, boolean overwrite, int bufferSize, int mask, Object obj) throws IOException {
        // Worked cases: mask 6 sets both bits, so copyTo(a, b, true, 0, 6, null) becomes overwrite
        // false with an 8192 buffer. Mask 4 keeps the passed true and only swaps the 0 for 8192.
        // FilesKtTest checks both.
        return kotlin.io.FilesKt.copyTo(file, target, (mask & 2) == 0 && overwrite,
                (mask & 4) != 0 ? ConstantsKt.DEFAULT_BUFFER_SIZE : bufferSize);
    }

    public static String getExtension(File file) {
        // A name with no dot gives the empty string, as FilesKtTest shows for "notes".
        return kotlin.io.FilesKt.getExtension(file);
    }
}
