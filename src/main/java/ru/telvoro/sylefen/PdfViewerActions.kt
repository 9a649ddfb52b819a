/*
 * Opens a PDF passed as a Base64 string, together with string-keyed extra parameters.
 */
package ru.telvoro.sylefen

interface PdfViewerActions {
    fun openPdf(base64: String, params: Map<String, String>)
}
