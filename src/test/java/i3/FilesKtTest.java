/*
 * Checks the FilesKt facade against real files in a JUnit temporary folder. The masks passed to
 * copyTo decide whether the overwrite flag is honoured, and getExtension is tried on names with
 * and without a dot.
 */
package i3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesKtTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static File write(File file, String text) throws IOException {
        // Files.write creates the file or truncates an existing one, so the later write(source,
        // "second") replaces the old content.
        return Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8)).toFile();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void copiesRefusesAnExistingTargetUnlessOverwriteIsGiven() throws IOException {
        File source = write(new File(folder.getRoot(), "a.txt"), "first");
        File target = new File(folder.getRoot(), "b.txt");
        // Mask 6 forces overwrite false and buffer 8192, ignoring the 0. The target does not exist
        // yet, so the copy succeeds and returns the target.
        assertEquals(target, FilesKt.copyTo(source, target, false, 0, 6, null));
        assertEquals("first", read(target));

        write(source, "second");
        // Bit 2 gives overwrite its default, false, whatever the flag says.
        assertThrows(IOException.class, () -> FilesKt.copyTo(source, target, true, 0, 6, null));
        // The refused copy left the target untouched.
        assertEquals("first", read(target));

        // Mask 4 keeps the passed true, and only the buffer is defaulted, so the zero size never
        // reaches the copy and the existing target is replaced.
        FilesKt.copyTo(source, target, true, 0, 4, null);
        assertEquals("second", read(target));
    }

    @Test
    public void givesTheExtension() {
        assertEquals("txt", FilesKt.getExtension(new File("notes.txt")));
        assertEquals("", FilesKt.getExtension(new File("notes")));
    }
}
