package ru.telvoro.qrscanner

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

/**
 * Goes on with the payment for a QR code the backend has parsed. amountRequestType is the
 * operation type id the scan was requested for.
 */
interface PaymentActions {
    fun proceedPayment(
        amountRequestType: Int,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        amount: String?
    )
}
