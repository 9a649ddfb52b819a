package ru.telvoro.filepickerv2.domain.interactor

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * Интерактор для работы с файлом на Android устройстве
 */
internal interface FilePickerInteractor {

    /**
     * Метод для создания файла из [uri]
     */
    fun createFile(
        name: String,
        mimeType: String,
        uri: Uri
    ): File

    /**
     * Метод для уменьшения размера получаемого Bitmap изображения
     */
    fun decodeBitmap(uri: Uri, sampleSize: Int): Bitmap
}
