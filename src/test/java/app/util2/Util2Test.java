/*
 * Tests two helpers: closing a Closeable when an earlier failure may exist, and describing files
 * by kind and size. The close test uses a Closeable whose close throws the same IOException every
 * time, so identity checks show where that exception ends up. The file test builds a temp
 * directory holding one three-byte file and reads the helpers' text before and after deleting it.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: Kotlin's addSuppressed reads android.os.Build.VERSION, which only runs in its sandbox.
@RunWith(RobolectricTestRunner.class)
public class Util2Test {
    private final IOException closeFailure = new IOException("close");
    private final Closeable failing = () -> {
        throw closeFailure;
    };

    /**
     * With a non-null cause, the close failure is attached to that cause as suppressed and nothing
     * is thrown. With a null cause, the same close failure is thrown itself, as the assertThrows
     * result shows.
     */
    @Test
    public void closeWithCauseKeepsTheFirstFailure() {
        IllegalStateException first = new IllegalStateException("first");
        Closeables.closeWithCause(failing, first);
        assertSame(closeFailure, first.getSuppressed()[0]);
        assertSame(closeFailure, assertThrows(IOException.class, () -> Closeables.closeWithCause(failing, null)));
    }

    @Test
    public void fileHelpersTellWhatAFileIs() throws IOException {
        File dir = Files.createTempDirectory("files").toFile();
        File file = new File(dir, "a.txt");
        Files.write(file.toPath(), "abc".getBytes());
        assertTrue(FileUtils.checkFile(file));
        assertFalse(FileUtils.checkFile(dir));
        assertEquals(file.getPath() + " (3 bytes)", FileUtils.describeFile(file));
        assertEquals(dir.getPath() + " (directory)", FileUtils.describeFile(dir));
        assertEquals("a.txt: 3 bytes", FileUtils.summarizeFile(file));
        assertEquals(dir.getName() + ": 1 entries", FileUtils.summarizeFile(dir));
        // The file is deleted first so that describeFile sees a missing path and the directory is
        // empty for its own delete.
        file.delete();
        assertEquals(file.getPath() + " (missing)", FileUtils.describeFile(file));
        dir.delete();
    }
}
