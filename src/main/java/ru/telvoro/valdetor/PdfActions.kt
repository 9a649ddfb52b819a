/*
 * Declares generating a PDF with a title and a footer title, written to the given file path.
 */
package ru.telvoro.valdetor

interface PdfActions {
    fun generatePdf(title: String, footerTitle: String, filePath: String)
}
