package ru.telvoro.appeals

/**
 * Opens a PDF document of an appeal by its address, under the given file name.
 */
interface PdfViewerActions {
    fun openPdfDocument(url: String, fileName: String)
}
