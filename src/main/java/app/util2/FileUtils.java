/*
 * Exposes three static file helpers, each passing its argument unchanged to the FileUtilsBase
 * method of the same name and returning its result.
 */
package app.util2;

import java.io.File;

public abstract class FileUtils extends FileUtilsBase {
    public static boolean checkFile(File file) {
        return FileUtilsBase.checkFile(file);
    }

    public static String describeFile(File file) {
        return FileUtilsBase.describeFile(file);
    }

    public static String summarizeFile(File file) {
        return FileUtilsBase.summarizeFile(file);
    }
}
