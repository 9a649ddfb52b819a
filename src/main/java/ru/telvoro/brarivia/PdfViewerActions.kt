/*
 * Opens a PDF screen for a URL, with a title, a subtitle and string parameters.
 */
package ru.telvoro.brarivia

interface PdfViewerActions {

    /**
     * Открыть экран отображения Pdf
     */
    fun openPdfViewer(
        title: String,
        subtitle: String,
        pdfUrl: String,
        pdfParams: Map<String, String>
    )
}
