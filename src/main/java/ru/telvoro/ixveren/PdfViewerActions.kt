/*
 * Declares a hook that opens a PDF link using a cache directory and a file name.
 */
package ru.telvoro.ixveren

interface PdfViewerActions {
    fun openPdf(
        link: String,
        cacheDir: String,
        fileName: String
    )
}
