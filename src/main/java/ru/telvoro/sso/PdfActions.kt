/*
 * Opens a PDF viewer with three same-typed strings, so swapped arguments still compile.
 */
package ru.telvoro.sso

interface PdfActions {
    fun openPdfViewer(
        param1: String,
        param2: String,
        param3: String
    )
}
