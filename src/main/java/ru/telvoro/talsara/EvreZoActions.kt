package ru.telvoro.talsara

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionResultData

/**
 * Both read methods suspend until recognition ends; only the image read returns its result.
 */
interface EvreZoActions {

    suspend fun readSmartIdNfc()

    fun stopEvreZo()

    suspend fun readSmartIdFromImage(bitmap: Bitmap): RecognitionResultData
}
