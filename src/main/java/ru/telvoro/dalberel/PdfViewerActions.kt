/*
 * Opens a PDF given its title, its URL and one extra string.
 */
package ru.telvoro.dalberel

interface PdfViewerActions {

    fun openPdf(title: String, url: String, extra: String)

}
