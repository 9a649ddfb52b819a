package ru.telvoro.qrscanner.presentation.model

/**
 * Состояние навигации в QR-сканнер.
 *
 * @property errorScreenOpen Флаг, показывающий, открыт ли экран ошибки
 */
data class QrScannerNavigationState(
    val errorScreenOpen: Boolean
) {
    /**
     * Hand-written toString: any field added later is left out unless listed here.
     */
    override fun toString(): String = "QrScannerNavigationState(errorScreenOpen=$errorScreenOpen)"
}
