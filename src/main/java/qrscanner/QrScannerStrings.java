/*
 * Maps the scanner's text entries to public static int identifiers, with values rising by one per
 * field in the listed order, sixteen in all.
 */
package qrscanner;

public abstract class QrScannerStrings {
    public static int qrscanner_description = 2132025697;
    public static int qrscanner_error_screen_btn = 2132025698;
    public static int qrscanner_error_screen_description = 2132025699;
    public static int qrscanner_error_screen_title = 2132025700;
    public static int qrscanner_from_gallery = 2132025701;
    public static int qrscanner_header = 2132025702;
    public static int qrscanner_invalide_decode = 2132025703;
    public static int qrscanner_no_bills_for_payment = 2132025704;
    public static int qrscanner_unable_to_pay_error = 2132025705;
    /**
     * The url_link and url_multiqr_link groups each have title, danger and positive-button
     * entries; only url_link has a negative-button entry.
     */
    public static int qrscanner_url_link_danger = 2132025706;
    public static int qrscanner_url_link_negative_btn = 2132025707;
    public static int qrscanner_url_link_positive_btn = 2132025708;
    public static int qrscanner_url_link_title = 2132025709;
    public static int qrscanner_url_multiqr_link_danger = 2132025710;
    public static int qrscanner_url_multiqr_link_positive_btn = 2132025711;
    public static int qrscanner_url_multiqr_link_title = 2132025712;
}
