/*
 * Opens a PDF from a URL, title and file name, and returns nothing.
 */
package ru.telvoro.valratra

interface PdfViewerActions {
    fun openPdf(url: String, title: String, fileName: String)
}
