/*
 * Declares one call that opens a PDF from docId, orgName and linkId.
 */
package ru.telvoro.norlafen

interface PdfViewerActions {

    fun openPdfDocument(docId: String, orgName: String, linkId: String)
}
