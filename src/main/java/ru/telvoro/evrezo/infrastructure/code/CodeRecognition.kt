package ru.telvoro.evrezo.infrastructure.code

import android.graphics.Bitmap

interface CodeRecognition {
    /**
     * Suspending code recognition on one bitmap; the result is untyped Any?.
     */
    suspend fun recognizeCode(bitmap: Bitmap): Any?
}
