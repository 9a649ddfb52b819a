/*
 * Opens a file by url and filename, and both of them may be null.
 */
package ru.telvoro.rmobile

interface PdfViewerActions {
    fun openPdfFile(url: String?, filename: String?)
}
