/*
 * Declares a suspending recognizeId call returning RecognitionResultData for a bitmap.
 */
package ru.telvoro.evrezo.infrastructure.id

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionResultData

interface MideBex {
    suspend fun recognizeId(bitmap: Bitmap): RecognitionResultData
}
