/*
 * Declares opening a PDF by local path, with an optional file name.
 */
package ru.telvoro.syridor

interface PdfViewerActions {
    fun openPdf(fileName: String?, localFilePath: String)
}
