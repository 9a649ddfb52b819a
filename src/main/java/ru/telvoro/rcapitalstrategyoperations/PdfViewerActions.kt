package ru.telvoro.rcapitalstrategyoperations

/**
 * Предоставляет методы для открытия Pdf файлов.
 */
interface PdfViewerActions {

    /**
     * All three arguments are non-nullable, so callers must pass some title and fallback text even
     * when they have none to show.
     */
    fun openPdf(
        title: String,
        url: String,
        fallbackText: String
    )

}
