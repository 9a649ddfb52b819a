/*
 * Declares one call that opens a PDF from a URL under a title.
 */
package ru.telvoro.personinfo

interface PdfActions {
    fun openPdf(url: String, title: String)
}
