/*
 * Single-method contract for starting a QR scan; it takes and returns nothing.
 */
package ru.telvoro.lantato

interface QrScannerActions {
    fun startScanning()
}
