/*
 * Opens a PDF viewer from a cbaCode, a document name and an auth token.
 */
package ru.telvoro.cardorder

interface PdfViewerActions {
    fun openPdfViewer(cbaCode: String, pdfName: String, authToken: String)
}
