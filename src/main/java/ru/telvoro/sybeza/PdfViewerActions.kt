package ru.telvoro.sybeza

import ru.telvoro.sybeza.domain.entity.PdfViewerArgumentEntity

/**
 * Сервис просмотра PDF документов
 *
 * Предоставляет интерфейс для открытия PDF документов.
 */
interface PdfViewerActions {
    /**
     * All input for the viewer travels in the single PdfViewerArgumentEntity argument.
     */
    fun openPdfViewer(arguments: PdfViewerArgumentEntity)
}
