package ru.telvoro.fenrovik

/**
 * Интерфейс для открытия PDF документа в просмотрщике
 */
interface PdfViewerActions {
    /**
     * Открывает просмотр PDF документа
     * 
     * @param url URL PDF документа для просмотра
     * @param name имя файла
     * @param title заголовок
     */
    fun openPdf(url: String, name: String, title: String)
}
