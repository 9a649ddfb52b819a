package ru.telvoro.evrezo.infrastructure.qr

import android.graphics.Bitmap
import ru.telvoro.businessmodel.recognize.RecognitionResultData

interface QrCodeRecognition {
    /**
     * Suspending QR recognition on one bitmap; returns the recognition result.
     */
    suspend fun recognizeQrCode(bitmap: Bitmap): RecognitionResultData
}
