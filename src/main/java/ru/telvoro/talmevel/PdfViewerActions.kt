package ru.telvoro.talmevel

/**
 * Интерфейс для открытия PDF-документов.
 */
interface PdfViewerActions {
    /**
     * Открывает PDF файл.
     *
     * @param pdfUrl URL или путь к PDF файлу
     * @param fileName Имя файла для отображения
     * @param title Заголовок PDF viewer
     */
    fun openPdf(pdfUrl: String, fileName: String, title: String)
}
