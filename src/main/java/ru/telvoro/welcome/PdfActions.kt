/*
 * Single action that takes a PDF URL, a file name and a PDF name.
 */
package ru.telvoro.welcome

interface PdfActions {
    fun openPdf(pdfUrl: String, filename: String, pdfName: String)
}
