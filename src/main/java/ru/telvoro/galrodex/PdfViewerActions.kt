/*
 * Contract to open a PDF given its title, URL and path.
 */
package ru.telvoro.galrodex

interface PdfViewerActions {
    fun openPdf(title: String, url: String, pdfPath: String)
}
