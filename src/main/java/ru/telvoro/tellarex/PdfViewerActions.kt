/*
 * Contract that opens a PDF identified by id, file name, siteId.
 */
package ru.telvoro.tellarex

interface PdfViewerActions {
    fun openPdf(id: String, fileName: String, siteId: String)
}
