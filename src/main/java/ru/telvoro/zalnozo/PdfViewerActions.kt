package ru.telvoro.zalnozo

/**
 * Интерфейс для работы с просмотром PDF
 */
public interface PdfViewerActions {
    /**
     * url may be null, while title and authToken must always be given.
     */
    public fun showPdf(url: String?, title: String, authToken: String)
}
