package ru.telvoro.qrscanner

import ru.telvoro.qrscanner.domain.entity.A3PaymentParamsEntity

/**
 * Starts the A3 payment for a scanned QR code; source tells where the scan was started from.
 */
interface A3Actions {
    fun startA3Payment(params: A3PaymentParamsEntity, source: String?)
}
