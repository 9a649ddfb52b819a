/*
 * Opens a PDF viewer; only openPdfViewer is abstract, so a lambda can implement it.
 */
package ru.telvoro.dorlevan

fun interface PdfViewerActions {

    /**
     * Calls openPdfViewer with an empty otherParams map.
     */
    fun openPdfViewerDefault(url: String, num: String, code: String) =
        openPdfViewer(url, num, code, emptyMap())

    fun openPdfViewer(
        url: String,
        num: String,
        code: String,
        otherParams: Map<String, String>
    )
}
