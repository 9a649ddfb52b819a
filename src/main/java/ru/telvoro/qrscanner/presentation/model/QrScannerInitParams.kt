package ru.telvoro.qrscanner.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.QrAllowType

/**
 * Параметры для инициализации компонента сканера QR-кодов.
 *
 * Этот класс содержит необходимые данные для настройки сканера при его открытии,
 * включая разрешающие типы QR, информацию об ошибке распознавания и точку входа.
 *
 * @property sourceAccountId Идентификатор исходного аккаунта, может быть null
 * @property listQrAllowType Список разрешенных типов QR-кодов для сканирования
 * @property recognizeError Информация об ошибке распознавания, может быть null
 * @property entryPoint Точка входа, из которой открыт сканер, может быть null
 */
@Parcelize
data class QrScannerInitParams(
    val sourceAccountId: Long?,
    val listQrAllowType: List<QrAllowType>,
    val recognizeError: ParsedQRScanResultEntityV2.RecognizeError? = null,
    val entryPoint: String? = null
) : Parcelable
