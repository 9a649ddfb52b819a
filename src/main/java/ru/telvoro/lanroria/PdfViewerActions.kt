/*
 * Contract for opening a PDF passed as a string, with a title and file name.
 */
package ru.telvoro.lanroria

interface PdfViewerActions {
    fun openPdf(pdf: String, title: String, fileName: String)
}
