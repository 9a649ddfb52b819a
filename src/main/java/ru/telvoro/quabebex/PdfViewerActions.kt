/*
 * Declares opening a PDF from a value and two tariff strings.
 */
package ru.telvoro.quabebex

interface PdfViewerActions {
    fun openPdf(value: String, tariff: String, headerTariff: String)
}
