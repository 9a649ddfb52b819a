/*
 * Contract for opening a PDF from its URL, file name and navigation title.
 */
package ru.telvoro.zennelio

interface PdfViewerActions {

    fun openPdf(url: String, fileName: String, navigationTitle: String)
}
