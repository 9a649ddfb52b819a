/*
 * Declares suspending recognition of a bitmap as a document or as a frame.
 */
package ru.telvoro.evrezo.infrastructure

import android.graphics.Bitmap

interface RecognitionProcess {
    suspend fun recognizeDocument(bitmap: Bitmap): Any?
    suspend fun recognizeFrame(bitmap: Bitmap): Any?
}
