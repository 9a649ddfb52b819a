/*
 * Recognition contract: suspending calls recognize by type or from a bitmap and report failure
 * through Result, and stopReading halts reading synchronously.
 */
package ru.telvoro.passportupdatingv2

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.businessmodel.recognize.RecognitionType

interface EvreZoActions {

    suspend fun recognizeWithType(recognitionType: RecognitionType): Result<List<RecognitionResultData>>

    suspend fun recognizeImage(bitmap: Bitmap): Result<RecognitionResultData>

    fun stopReading()
}
