/*
 * Declares a single operation that turns a URL and the backend operation type of a parsed QR scan
 * into a QrDetectEntity.
 */
package ru.telvoro.qrscanner.domain.interactor

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.qrscanner.domain.entity.QrDetectEntity

interface QrDetectUrlLinkInteractor {

    fun detectUrlLink(
        url: String,
        operation: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType,
    ): QrDetectEntity
}
