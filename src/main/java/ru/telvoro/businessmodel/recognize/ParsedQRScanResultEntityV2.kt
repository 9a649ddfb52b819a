/*
 * Models each outcome of parsing a scanned QR code as one variant of a sealed interface, so
 * callers can cover every case in an exhaustive when. The outcomes are a redirect URL, a
 * backend-parsed payload tagged with an operation type, C2B errors or unavailability, no bills,
 * and a recognition error carrying its own title, subtitle and buttons. Four variants use
 * kotlinx.serialization, and the recognition error's nested types are also Parcelable for passing
 * between Android components.
 */
package ru.telvoro.businessmodel.recognize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface ParsedQRScanResultEntityV2 {

    data class RedirectUrlFound(val url: String): ParsedQRScanResultEntityV2

    @Serializable
    data class SuccessParsedByBackendQr(
        val payload: kotlinx.serialization.json.JsonElement,
        val operationType: OperationType
    ): ParsedQRScanResultEntityV2 {

        @Serializable
        enum class OperationType {
            HCS_MOSCOW,
            A3_PAYMENT,
            RUBLE_TRANSFER,
            QR_C2B,
            QR_SBER,
            QR_WEBVIEW,
            QR_C2G,
            C2G_BY_UIN,
            URL_DEPENDS_ON_EXTERNAL_PARAMETERS
        }
    }

    // Ошибка с сообщениями из поля "_form", признаком refreshable и полем content
    @Serializable
    data class QrSberC2BError(
        @SerialName("_form") val message: List<String>? = null,
        val refreshable: Boolean? = null,
        val content: String? = null
    ): ParsedQRScanResultEntityV2

    // Оплата по QR C2B сейчас недоступна
    @Serializable
    data class QrC2BNotReady(
        val refreshable: Boolean = false
    ): ParsedQRScanResultEntityV2

    data object NoBillsToPayFor: ParsedQRScanResultEntityV2

    @Parcelize
    @Serializable
    data class RecognizeError(
        val title: String? = null,
        val subtitle: String? = null,
        val navigationType: String? = null,
        val buttons: List<Button?>? = null
    ): ParsedQRScanResultEntityV2, Parcelable {

        @Parcelize
        @Serializable
        data class Button(
            val title: String? = null,
            val action: Action? = null,
            val style: String? = null
        ): Parcelable {

            @Parcelize
            @Serializable
            data class Action(
                val type: String? = null,
                val value: String? = null
            ): Parcelable
        }
    }
}
