/*
 * Re-exposes the pdfviewer_act layout resource id as a mutable static field.
 */
package app.pdfviewer;

public abstract class PdfViewerLayoutIds {
    public static int pdfviewer_act = R.layout.pdfviewer_act;
}
