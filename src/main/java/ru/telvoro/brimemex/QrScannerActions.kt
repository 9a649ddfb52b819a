/*
 * Declares a callback that receives scanned QR data and an optional Long amount.
 */
package ru.telvoro.brimemex

interface QrScannerActions {
    fun onQrScanned(amount: Long?, data: String)
}
