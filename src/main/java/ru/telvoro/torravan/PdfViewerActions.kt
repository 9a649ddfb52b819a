/*
 * Contract for opening a PDF identified by base URL, id and title.
 */
package ru.telvoro.torravan

interface PdfViewerActions {
    fun openPdf(
        baseUrl: String,
        pdfId: String,
        title : String
    )
}
