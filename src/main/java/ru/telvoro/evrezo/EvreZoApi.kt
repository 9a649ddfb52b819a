/*
 * Declares recognition entry points that take a bitmap or a recognition type, plus a release call.
 */
package ru.telvoro.evrezo

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionType

interface EvreZoApi {
    suspend fun recognizeImage(bitmap: Bitmap): Any?
    suspend fun recognizeFrame(bitmap: Bitmap): Any?
    suspend fun recognizeByType(recognitionType: RecognitionType): Any?
    fun release()
}
