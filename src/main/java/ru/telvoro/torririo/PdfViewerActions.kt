/*
 * Outward action that opens a PDF from a URL with an order name.
 */
package ru.telvoro.torririo

interface PdfViewerActions {

    fun openPdf(url: String, orderName: String)

}
