/*
 * Opens a PDF from a URL, given a file name and an auth token.
 */
package ru.telvoro.elvaria

interface PdfActions {
    fun openPdf(url:String, fileName:String, authToken:String)
}
