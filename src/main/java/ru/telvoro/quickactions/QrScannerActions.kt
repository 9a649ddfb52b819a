package ru.telvoro.quickactions

/**
 * QR-сканер действие — переход на сканер.
 */
interface QrScannerActions {

    /**
     * Takes no arguments and returns nothing, so no scan result comes back here.
     */
    fun openQrScanner()
}
