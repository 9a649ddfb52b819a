package ru.telvoro.sybeza

import android.graphics.Bitmap

/**
 * Сервис для работы с SmartId ридером
 * Defines operations for SmartId reader actions
 */
interface EvreZoActions {
    /**
     * Прочитать данные с SmartId
     * @return Результат чтения
     */
    suspend fun readSmartId(): Any?

    /**
     * Распознать паспорт по изображению
     * @param image Изображение для распознавания
     */
    suspend fun recognizePassport(image: Bitmap): Any?

    /**
     * Остановить работу ридера
     */
    fun stopReading()
}
