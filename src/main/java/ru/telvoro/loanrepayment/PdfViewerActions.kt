/*
 * Host callback that opens a PDF by display name and download URL.
 */
package ru.telvoro.loanrepayment

interface PdfViewerActions {

    fun openPdfDocument(
        documentName: String,
        downloadUrl: String
    )

}
