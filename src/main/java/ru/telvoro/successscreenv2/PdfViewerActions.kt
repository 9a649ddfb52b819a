/*
 * Opens a PDF viewer for a URL, given a title and a template name.
 */
package ru.telvoro.successscreenv2

interface PdfViewerActions {
    fun openPdfViewer(title: String, pdfUrl: String, templateName: String)
}
