package ru.telvoro.filepickerv2.infrastructure

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Интерфейс для взаимодействием с файлами
 */
interface FilePickerManager {
    /**
     * Создание временного файла
     */
    @Throws(IOException::class)
    fun createTempFile2(): File

    /**
     * Метод для получения размера файла
     */
    fun getFileSize(uri: Uri): Long

    /**
     * Логика создания файла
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
