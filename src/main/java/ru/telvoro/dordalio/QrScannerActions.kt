/*
 * Callback that receives the content of a scanned QR code as a URI string.
 */
package ru.telvoro.dordalio

interface QrScannerActions {
    fun onQrScanned(uri: String)
}
