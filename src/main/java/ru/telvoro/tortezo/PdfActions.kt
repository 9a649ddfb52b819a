/*
 * Contract taking a URL, file name and title when a credit is created.
 */
package ru.telvoro.tortezo

interface PdfActions {
    fun handleCreditCreated(url: String, fileName: String, title: String)
}
