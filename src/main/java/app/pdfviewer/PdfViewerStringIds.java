/*
 * Copies the PDF viewer's string resource ids from R into mutable static fields, which
 * PdfErrorHandler reads for its URL.
 */
package app.pdfviewer;

public abstract class PdfViewerStringIds {
    /**
     * The error texts come first; the remaining ids cover the open, save and send actions.
     */
    public static int pdfviewer_error_data_description = R.string.pdfviewer_error_data_description;
    public static int pdfviewer_error_data_submission = R.string.pdfviewer_error_data_submission;
    public static int pdfviewer_error_file_not_found = R.string.pdfviewer_error_file_not_found;
    public static int pdfviewer_error_refresh = R.string.pdfviewer_error_refresh;
    public static int pdfviewer_open = R.string.pdfviewer_open;
    public static int pdfviewer_save = R.string.pdfviewer_save;
    public static int pdfviewer_save_success = R.string.pdfviewer_save_success;
    public static int pdfviewer_send = R.string.pdfviewer_send;
    public static int pdfviewer_send_or_save = R.string.pdfviewer_send_or_save;
}
