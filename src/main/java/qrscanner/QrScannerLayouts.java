/*
 * Holds three named layout identifiers for the scanner as public static int fields.
 */
package qrscanner;

public abstract class QrScannerLayouts {
    public static int qrscanner_act = 2131559098;
    public static int qrscanner_camera_view = 2131559099;
    public static int qrscanner_frm = 2131559100;
}
