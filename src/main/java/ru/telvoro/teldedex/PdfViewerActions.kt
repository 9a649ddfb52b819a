/*
 * Shows a PDF by file name, with a title, an optional subtitle and string parameters.
 */
package ru.telvoro.teldedex

interface PdfViewerActions {
    fun showPdf(
        title: String,
        subtitle: String?,
        fileName: String,
        params: Map<String, String>
    )
}
