/*
 * Callback contract that receives the string read from a scanned QR code.
 */
package ru.telvoro.transfersv2

interface QrScannerActions {

    fun onQrScanned(data: String)

}
