/*
 * Holds one static int, given a fixed value once at class initialization.
 */
package filedownloader;

public abstract class FileDownloaderDimens {
    public static int filedownloader_v2_sizes;

    static {
        FileDownloaderDimens.filedownloader_v2_sizes = 2130903089;
    }
}
