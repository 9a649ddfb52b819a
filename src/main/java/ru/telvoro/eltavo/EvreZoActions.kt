package ru.telvoro.eltavo

import android.graphics.Bitmap
import io.reactivex.Observable
import ru.telvoro.businessmodel.recognize.RecognitionType

/**
 * Контракт функций внешней библиотеки для взаимодействия модулей между собой.
 */
interface EvreZoActions {
    /**
     * Suspends until recognition returns; the result is Any? and may be null.
     */
    suspend fun recognize (params: RecognitionType): Any?
    fun recognizeFromBitmap(bitmap: Bitmap, recognitionType: RecognitionType): Observable<*>
    fun stopReading()
}
