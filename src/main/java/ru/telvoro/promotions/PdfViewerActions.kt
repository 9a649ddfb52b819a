/*
 * Hook for opening a PDF from a URL under a given file name.
 */
package ru.telvoro.promotions

interface PdfViewerActions {

    fun openPdf(url: String, fileName: String)
}
