package ru.telvoro.tordefen

/**
 * Opens a PDF document by link, under the given file name and title.
 */
interface PdfActions {
    fun openPdf(link: String, fileName: String, title: String)
}
