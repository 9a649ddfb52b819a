/*
 * Contract for opening a PDF document from the given URL string.
 */
package ru.telvoro.soldetra

interface PdfViewerActions {

    fun openPdf(
        url: String,
    )
}
