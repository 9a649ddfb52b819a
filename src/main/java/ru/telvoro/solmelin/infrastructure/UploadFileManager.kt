package ru.telvoro.solmelin.infrastructure

import android.net.Uri
import java.io.InputStream
import ru.telvoro.solmelin.presentation.model.document.DocumentInfoModel

/**
 * Интерфейс UploadFileManager описывает зависимости, необходимые для фичи загрузки файла
 */
interface UploadFileManager {
    /** Получение стрима с контентом файла c переданным uri */
    suspend fun readDocument(fileUri: Uri): InputStream?

    /**
     * Получение информации об файле [DocumentInfoModel] с переданным uri
     *
     * @param fileUri uri(адрес) файла
     * @return описание файла
     */
    fun getDocumentInfo(fileUri: Uri): DocumentInfoModel
}
