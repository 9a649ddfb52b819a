/*
 * Declares opening a PDF that is passed as base64 content, together with a title and a file name.
 */
package ru.telvoro.prirelix

/**
 * Абстракция просмотра PDF-документов.
 */
interface PdfViewerActions {
    fun openPdf(base64Content: String, title: String, fileName: String)
}
