/*
 * Declares one call that opens the PDF at a file path under a title.
 */
package ru.telvoro.torterix

interface PdfViewerActions {
  fun openPdf(filePath: String, title: String)
}
