/*
 * Declares how a PDF is opened from a URL, a request body and headers.
 */
package ru.telvoro.salaryaccount

interface PdfViewerActions {
    fun openPdf(
        title: String,
        url: String,
        body: String,
        headers: Map<String, String>
    )
}
