/*
 * Declares one suspending call that turns a bitmap into RecognitionResultData.
 */
package ru.telvoro.evrezo.infrastructure.code

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionResultData

interface CodeRecognition {
    suspend fun recognizeCode(bitmap: Bitmap): RecognitionResultData
}
