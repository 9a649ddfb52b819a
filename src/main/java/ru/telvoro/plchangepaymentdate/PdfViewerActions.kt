/*
 * Contract for opening a document by URL under a given title.
 */
package ru.telvoro.plchangepaymentdate

interface PdfViewerActions {
    fun openPdf(url: String, title: String)
}
