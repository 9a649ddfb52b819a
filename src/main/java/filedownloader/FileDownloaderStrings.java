/*
 * Three static int fields, named cancel, downloading and total, each given a fixed value once when
 * the class initializes.
 */
package filedownloader;

public abstract class FileDownloaderStrings {
    public static int filedownloader_v2_cancel;
    public static int filedownloader_v2_downloading;
    public static int filedownloader_v2_total;

    static {
        FileDownloaderStrings.filedownloader_v2_cancel = 2132021974;
        FileDownloaderStrings.filedownloader_v2_downloading = 2132021975;
        FileDownloaderStrings.filedownloader_v2_total = 2132021976;
    }
}
