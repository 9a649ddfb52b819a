/*
 * Opens a PDF by URL and access token, with an application/pdf Accept header, caching and
 * redirects as defaults.
 */
package ru.telvoro.pdfviewer

interface PdfViewerApi {
    fun openPdf(
        url: String,
        name: String,
        accessToken: String,
        headers: Map<String, String> = mapOf("Accept" to "application/pdf"),
        cache: Boolean = true,
        redirect: Boolean = true,
    )
}
