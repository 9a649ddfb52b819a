/*
 * Fun interface, so a lambda over url, title and source implements openPdf.
 */
package ru.telvoro.telratec

internal fun interface PdfViewerActions {

    fun openPdf(
        url: String,
        title: String,
        source: String,
    )
}
