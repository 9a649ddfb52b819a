package ru.telvoro.zalvinix

/**
 * Интерфейс действий сканера QR кодов для модуля ZalviNix.
 */
interface QRScannerActions {
    /**
     * Opens the QR scanner; takes no arguments.
     */
    fun openQrScanner()
}
