/*
 * Single-method contract for showing a PDF from its URL under a given title.
 */
package ru.telvoro.lanvanex

fun interface PdfViewerActions {
    fun openPdf(url: String, title: String)
}
