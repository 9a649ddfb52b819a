/*
 * Single callback that starts QR code scanning and returns nothing.
 */
package ru.telvoro.accruals

interface QrScannerActions {
    fun scanQrCode()
}
