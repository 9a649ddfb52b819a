/*
 * Opens a PDF by URL; display name and password may be null.
 */
package ru.telvoro.velbezo

interface PdfViewerActions {

    fun openPdfViewer(url: String, name: String?, password: String?)
}
