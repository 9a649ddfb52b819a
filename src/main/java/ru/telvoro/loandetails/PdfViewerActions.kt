package ru.telvoro.loandetails

/**
 * Open PDF document.
 */
interface PdfViewerActions {
    /**
     * The file name is passed separately from its path.
     */
    fun openPdf(fileName: String, filePath: String)
}
