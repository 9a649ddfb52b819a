package ru.telvoro.melrinex

interface PdfViewerActions {

    /**
     * Unlike openPdf in MelriNexApi, this also needs a fileName.
     */
    fun openPdfViewer(
        url: String,
        title: String,
        fileName: String,
    )
}
