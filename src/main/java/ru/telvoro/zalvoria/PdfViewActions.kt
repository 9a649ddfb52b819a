/*
 * Declares one method that opens a PDF from a URL, title and file name.
 */
package ru.telvoro.zalvoria

interface PdfViewActions
{

	fun openPdf(url: String, title: String, fileName: String)

}
