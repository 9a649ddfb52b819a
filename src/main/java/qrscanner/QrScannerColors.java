/*
 * Holds the single named integer identifier qrscanner_black_overlay as a public static field.
 */
package qrscanner;

public abstract class QrScannerColors {
    public static int qrscanner_black_overlay = 2131100486;
}
