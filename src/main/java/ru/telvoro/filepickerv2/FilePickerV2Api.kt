package ru.telvoro.filepickerv2

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

/**
 * Интерфейс-API для выбора файла
 */
interface FilePickerV2Api {

    /**
     * Функция для выбора файла
     *
     * @param key - ключ для отслеживания результата выбора
     * @param filePickerConfig - конфигурация файла
     * @param onResult - блок выполнения действия при положительном выборе файла
     * @param onCancel - блок выполнения действия при отмене выбора файла
     */
    fun pickFile(
        key: String,
        filePickerConfig: FilePickerConfig,
        onResult: (List<Uri>) -> Unit,
        onCancel: () -> Unit,
    )

    /**
     * Функция для создания файла по [name] и [mimeType]
     */
    fun createFile(
        name: String,
        mimeType: String,
        uri: Uri
    ): File

    /**
     * Метод для уменьшения размера получаемого Bitmap изображения
     */
    fun decodeBitmap(uri: Uri, sampleSize: Int): Bitmap?

    /**
     * Очистить данные
     */
    fun reset()
}
