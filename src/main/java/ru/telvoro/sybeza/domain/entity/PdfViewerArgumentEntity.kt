package ru.telvoro.sybeza.domain.entity

/**
 * showShareButton defaults to true, so callers must pass false to hide sharing.
 */
data class PdfViewerArgumentEntity(
    val filePath: String,        // Путь к файлу
    val displayName: String,     // Отображаемое имя файла
    val showShareButton: Boolean = true  // Показывать кнопку "Поделиться"
)
