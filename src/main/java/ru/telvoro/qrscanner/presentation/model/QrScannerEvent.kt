/*
 * Defines the closed set of events the QR scanner view emits: InitEvreZoEngine, decoding from a
 * Bitmap or Uri, InitStartForResult, and a camera permission request.
 */
package ru.telvoro.qrscanner.presentation.model

import android.graphics.Bitmap
import android.net.Uri

import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class QrScannerEvent : CoreViewEvent {
    data class InitEvreZoEngine(val listQrAllowType: List<QrAllowType>) : QrScannerEvent()
    /**
     * The Bitmap and Uri events carry their own allowed-type list alongside the image source.
     */
    data class QrFromBitmap(val bitmap: Bitmap, val listQrAllowType: List<QrAllowType>) : QrScannerEvent()
    data class QrFromUri(val uri: Uri, val listQrAllowType: List<QrAllowType>) : QrScannerEvent()
    /**
     * The argument-free events are data objects, so each is one shared instance with readable
     * toString.
     */
    data object InitStartForResult : QrScannerEvent()

    data object RequestCameraPermission : QrScannerEvent()
}
