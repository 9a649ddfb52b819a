package ru.telvoro.qrscanner

import ru.telvoro.businessmodel.accruals.AccrualModel

/**
 * Hands an accrual read from a scanned QR code on to the accruals feature.
 */
interface AccrualsActions {
    suspend fun requestAccrual(accrual: AccrualModel)
}
