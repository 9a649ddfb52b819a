/*
 * Exposes one numeric view id as a mutable static field.
 */
package app.pdfviewer;

public abstract class PdfViewerFormatIds {
    public static int fmtContainer = 2131362787;
}
