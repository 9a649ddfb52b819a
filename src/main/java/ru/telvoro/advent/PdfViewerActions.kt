/*
 * Opens a PDF by its path, with an optional nullable description.
 */
package ru.telvoro.advent

interface PdfViewerActions {
    fun openPdf(path: String, description: String?)
}
