package ru.telvoro.qrscanner.presentation.model

import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Запечатанный класс, представляющий различные состояния сканера QR-кодов.
 *
 * Этот класс определяет все возможные состояния, в которых может находиться
 * сканер QR-кодов, начиная от открытия камеры и заканчивая распознаванием результата.
 */
sealed class QrScannerState : CoreViewState {
    /**
     * Состояние, когда распознавание ещё выполняется.
     */
    data object Recognizing : QrScannerState()

    /**
     * Состояние, когда QR-код не был распознан автоматически.
     */
    data object NotAutoRecognized : QrScannerState()

    /**
     * Состояние, когда QR-код не был распознан.
     */
    data object NotRecognized : QrScannerState()

    /**
     * Состояние, когда открывается камера.
     */
    data object OpenCamera : QrScannerState()

    /**
     * Состояние, когда QR-код был успешно распознан.
     */
    data object SuccessRecognized : QrScannerState()

    /**
     * Состояние, когда QR-код был успешно распознан, с результатом для устаревшего сценария.
     *
     * @property data Данные, полученные в результате распознавания QR-кода
     */
    data class SuccessRecognizedForLegacy(
        val data: RecognitionResultData
    ) : QrScannerState()
}
