/*
 * Contract with one method that opens a PDF given its URL string.
 */
package ru.telvoro.ralrator

interface PdfViewerActions {

    fun openPdf(url: String)

}
