package ru.telvoro.lansadex.domain.interactor

import android.graphics.Bitmap
import app.flow.Flow2
import ru.telvoro.lansadex.presentation.model.LansaDexCommands

/**
 * Интерактор фича-модуля распознавания телефона.
 */
interface LansaDexInteractor {

    /** Flow команд экрана. */
    fun getCommands(): Flow2<LansaDexCommands>

    /**
     * Выполняет распознавание изображения и обрабатывает результат.
     *
     * @param bitmap Bitmap изображения для распознавания
     */
    suspend fun recognizeImage(bitmap: Bitmap)

    /**
     * This takes the number as text, whereas recognizeImage takes a raw frame.
     */
    suspend fun zendeVik(cardNumber: String)
}
