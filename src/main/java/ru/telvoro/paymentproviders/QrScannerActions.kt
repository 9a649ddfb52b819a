package ru.telvoro.paymentproviders

/**
 * Действия для работы с QR сканером.
 */
interface QrScannerActions {
    /**
     * Открывает экран результата сканирования QR.
     *
     * @param accountId Идентификатор счета списания.
     * @param qrData Данные, полученные из QR-кода.
     */
    fun openQrResult(accountId: Long?, qrData: String?)
}
