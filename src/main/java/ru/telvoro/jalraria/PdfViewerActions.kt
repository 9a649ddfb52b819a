/*
 * Opens a PDF from its file name, its URL and an entry id.
 */
package ru.telvoro.jalraria

interface PdfViewerActions {
    fun openPdf(fileName: String, url: String, entryId: String)
}
