/*
 * Shows a PDF from a URL with a title, a file name and request headers.
 */
package ru.telvoro.certificatecreatev2

interface PdfViewerActions {
    fun showPdf(url: String, title: String, fileName: String, headers: Map<String, String>)
}
