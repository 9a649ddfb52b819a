/*
 * Declares one action taking a document URL and a file name.
 */
package ru.telvoro.renrera

interface PdfActions {
    fun openPdfViewer(url: String, fileName: String)
}
