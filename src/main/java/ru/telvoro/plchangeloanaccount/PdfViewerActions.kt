/*
 * Opens a PDF from its Base64-encoded content and a file name.
 */
package ru.telvoro.plchangeloanaccount

interface PdfViewerActions {
    fun openPdf(pdfBase64: String, fileName: String)
}
