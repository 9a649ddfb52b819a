/*
 * Opens the host's PDF viewer for a URL with a title and tag.
 */
package ru.telvoro.insurancepolicy

interface PdfViewerActions {
    fun openPdfViewer(url: String, title: String, tag: String)
}
