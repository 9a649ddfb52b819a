/*
 * Holds the scanner's view identifiers as public static int fields; since they are not final, they
 * cannot be switch case labels and are read at run time.
 */
package qrscanner;

public abstract class QrScannerViewIds {
    public static int cancelButton = 2131362198;
    public static int container = 2131362397;
    public static int description = 2131362514;
    public static int flashToggleButton = 2131362780;
    public static int fromGalleryButton = 2131362826;
    public static int header = 2131362870;
    public static int overlayView = 2131363515;
    public static int previewView = 2131363679;
    public static int progressView = 2131363724;
    public static int rootLayout = 2131363854;
    public static int scannerLayout = 2131363896;
}
