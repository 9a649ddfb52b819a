package ru.telvoro.evrezo.infrastructure.qr

import android.graphics.Bitmap

interface QrCodeRecognition {
    /**
     * Suspending QR recognition on one bitmap; the result is untyped Any?.
     */
    suspend fun recognizeQrCode(bitmap: Bitmap): Any?
}
