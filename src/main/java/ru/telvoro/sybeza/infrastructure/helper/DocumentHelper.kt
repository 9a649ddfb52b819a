package ru.telvoro.sybeza.infrastructure.helper

import android.net.Uri
import documents.DocumentUploader
import java.io.File

/**
 * Хелпер для операций с документами
 */
internal interface DocumentHelper {

    /**
     * Сконвертировать файл в Uri
     *
     * @param file входной файл
     *
     * @return сконвертированный Uri
     */
    fun fileToUri(file: File): Uri

    /**
     * Импорт документа
     *
     * @param uploader загрузчик документов
     */
    suspend fun importDocument(uploader: DocumentUploader): Long?
}
