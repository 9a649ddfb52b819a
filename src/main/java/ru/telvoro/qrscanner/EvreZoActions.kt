package ru.telvoro.qrscanner

import android.graphics.Bitmap
import android.net.Uri
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.businessmodel.recognize.RecognitionResultData

/**
 * What the QR scanner asks of the recognition library: scanning with the camera or from an
 * image (a picked file or a bitmap) for the allowed code types, reading the text of a code in a
 * bitmap, and stopping the camera reading.
 */
interface EvreZoActions {
    suspend fun scanQR(listQrAllowType: List<QrAllowType>): RecognitionResultData

    suspend fun scanQRFromImage(uri: Uri, listQrAllowType: List<QrAllowType>): RecognitionResultData

    suspend fun scanQRFromImage(bitmap: Bitmap, listQrAllowType: List<QrAllowType>): RecognitionResultData

    suspend fun recognizeQr(bitmap: Bitmap): String

    fun stopReading()
}
