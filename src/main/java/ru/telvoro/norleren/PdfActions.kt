/*
 * Requests a PDF from a title, a category and a transfer id, each nullable.
 */
package ru.telvoro.norleren

interface PdfActions {
    fun createPdf(title: String?,category: String?, transferId: String?)
}
