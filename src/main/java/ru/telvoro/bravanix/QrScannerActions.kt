/*
 * Host-side QR recognition: a suspending parse of scanned text, plus a callback for recognition
 * errors.
 */
package ru.telvoro.bravanix

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

interface QrScannerActions {

    suspend fun recognizeQr(parsingQrTextScan: String?): Any?

    fun onRecognizeError(qrId: Long?, recognizeError: ParsedQRScanResultEntityV2.RecognizeError)
}
