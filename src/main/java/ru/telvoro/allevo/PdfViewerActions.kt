/*
 * Opens a PDF from a URL, passing a token and a feature name.
 */
package ru.telvoro.allevo

interface PdfViewerActions {

    fun openPdf(url: String, token: String, featureName: String)

}
