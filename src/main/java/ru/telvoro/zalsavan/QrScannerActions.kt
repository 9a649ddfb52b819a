/*
 * Recognizes QR text in a suspend call, and reports scan starts and recognition errors with an
 * optional id.
 */
package ru.telvoro.zalsavan

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

interface QrScannerActions {
    suspend fun recognizeQr(data: String): Any?
    fun onRecognizeError(id: Long?, error: ParsedQRScanResultEntityV2.RecognizeError)
    fun onScanStarted()
}
