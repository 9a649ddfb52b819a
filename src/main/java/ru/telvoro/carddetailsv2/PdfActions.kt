/*
 * Generates a PDF from three strings: bank name, holder name and pan.
 */
package ru.telvoro.carddetailsv2

interface PdfActions {
    fun generatePdf(bankName: String, holderName: String, pan: String)
}
