/*
 * Declares opening a PDF from a link string together with a title string.
 */
package ru.telvoro.qualelix

interface PdfActions {
    fun openPdf(link: String, title: String)
}
