/*
 * Outward callbacks that report an error text or a QR result parsed by the backend.
 */
package ru.telvoro.bravanix

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

interface BravaNixApi {

    fun reportError(errorMessage: String)

    fun onQrSuccess(qrId: Long?, qrData: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, isOurQr: Boolean)

}
