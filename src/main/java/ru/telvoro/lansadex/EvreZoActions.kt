package ru.telvoro.lansadex

import android.graphics.Bitmap

/**
 * API-интерфейс для распознавания изображений номера телефона через SmartId.
 */
interface EvreZoActions {

    /**
     * This is not suspend, unlike reset and recognizeImage, so it can be called outside a
     * coroutine.
     */
    fun processRecognitionResult()

    /**
     * Сброс текущего состояния распознавания.
     */
    suspend fun reset()

    /**
     * Выполняет распознавание изображения.
     *
     * @param bitmap [Bitmap] для распознавания
     * @return Результат распознавания
     */
    suspend fun recognizeImage(bitmap: Bitmap): Any?
}
