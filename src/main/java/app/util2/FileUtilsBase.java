package app.util2;

import java.io.File;

public abstract class FileUtilsBase {
    /**
     * True when the file exists and is a regular file.
     */
    public static boolean checkFile(File file) {
        // False for a directory and for a missing path.
        return file.isFile();
    }

    /**
     * The file's path and what it is: a directory, a file of so many bytes, or missing.
     */
    public static String describeFile(File file) {
        // Directories are checked first, and length is only read for regular files.
        String kind = file.isDirectory() ? "directory" : file.isFile() ? file.length() + " bytes" : "missing";
        return file.getPath() + " (" + kind + ")";
    }

    /**
     * The file's name with its size in bytes, or with the number of entries for a directory.
     */
    public static String summarizeFile(File file) {
        // list() is null for a non-directory or on an I/O error, which falls back to the length.
        String[] entries = file.list();
        return file.getName() + ": " + (entries != null ? entries.length + " entries" : file.length() + " bytes");
    }
}
