package ru.telvoro.bravanix

import app.deeplink2.DeeplinkParseCoroutine
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

interface QrScannerActions {

    /**
     * Returns Any?, so callers must check the result's type before use.
     */
    fun recognizeQr(parsingQrTextScan: String, coroutine: DeeplinkParseCoroutine): Any?

    fun onRecognizeError(qrId: Long?, recognizeError: ParsedQRScanResultEntityV2.RecognizeError)
}
