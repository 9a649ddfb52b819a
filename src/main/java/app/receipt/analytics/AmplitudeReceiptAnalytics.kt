/*
 * Turns receipt-screen callbacks from ReceiptAnalyticsEventHandler into named Amplitude events
 * sent through AmplitudeActions.sendEvent. The four legal-receipt methods each build a parameter
 * map with the same fixed fields (operation subtype, device language, format pdf, entry point
 * operation_detail) and add screen-specific values. The C2C method instead forwards the fields of
 * C2CReceiptAnalyticParams. No state is kept between calls, and the language is read again from
 * the default locale every time an event is built.
 */
package app.receipt.analytics

import java.util.Locale

import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.receipt.AmplitudeActions
import ru.telvoro.receipt.infrastructure.analytics.ReceiptAnalyticsEventHandler

/**
 * Реализация аналитического обработчика для отслеживания событий чеков в Amplitude.
 *
 * Этот класс предоставляет конкретную реализацию [ReceiptAnalyticsEventHandler], которая
 * использует [AmplitudeActions] для отправки событий, связанных с чеками (юридическими
 * и C2C), в Amplitude.
 *
 * ## Отправляемые события:
 * - Проверка наличия юридического чека
 * - Показ юридического чека
 * - Нажатие на скачивание юридического чека
 * - Ошибка показа юридического чека
 * - Взаимодействие с деталями операции (C2C)
 */
class AmplitudeReceiptAnalytics(private val amplitudeActions: AmplitudeActions) :
    ReceiptAnalyticsEventHandler {

    /**
     * Получает текущий код языка устройства для аналитики.
     *
     * ### Функции:
     * - Получает текущую локаль из настроек устройства
     * - Возвращает "ru" для русского языка, "en" для всех остальных
     *
     * @return Строка кода языка ("ru" или "en")
     */
    private fun currentLanguage(): String = when (Locale.getDefault().language) {
        "ru" -> "ru"
        else -> "en"
    }

    /**
     * Sends Receipt_Display_Failed with screen_name fixed to error_screen, the screen action taken
     * from the caller, and optional error fields.
     */
    override fun trackLegalReceiptDownload(
        legalReceiptParams: LegalReceiptParams,
        receiptFraud: Boolean,
        screenAction: String,
        errorCode: String?,
        errorMessage: String?
    ) {
        // Mutable so the optional error keys can be appended after the fixed fields are set.
        val base = mutableMapOf(
            "transaction_type" to legalReceiptParams.operationSubtype,
            "receipt_language" to currentLanguage(),
            "receipt_format" to "pdf",
            "receipt_fraud" to receiptFraud,
            "screen_name" to "error_screen",
            "screen_action" to screenAction,
            "entry_point" to "operation_detail",
        )
        // A null code or message leaves its key out of the map rather than sending a null value.
        // For example, errorCode "E1" with errorMessage null yields eight entries, with error_code
        // present and error_message absent.
        errorCode?.let { base["error_code"] = it }
        errorMessage?.let { base["error_message"] = it }
        amplitudeActions.sendEvent(
            eventName = "Receipt_Display_Failed",
            params = base
        )
    }

    /**
     * Sends Receipt_Availability_Checked for the receipt_preview screen. Unlike the other legal
     * events it carries is_available and has no receipt_fraud or screen_action.
     */
    override fun trackLegalReceiptView(
        legalReceiptParams: LegalReceiptParams,
        isAvailable: Boolean
    ) {
        val base = mutableMapOf(
            "transaction_type" to legalReceiptParams.operationSubtype,
            "receipt_language" to currentLanguage(),
            "receipt_format" to "pdf",
            "is_available" to isAvailable,
            "screen_name" to "receipt_preview",
            "entry_point" to "operation_detail",
        )
        amplitudeActions.sendEvent(
            eventName = "Receipt_Availability_Checked",
            params = base
        )
    }

    override fun trackC2CReceiptSelection(c2CReceiptAnalyticParams: C2CReceiptAnalyticParams) {
        // listOfNotNull drops only the calendarUsed entry when that value is null, because every
        // other element is a Pair and a Pair is never null itself. Those pairs stay in the map
        // even if their second value is null. So calendarUsed = null gives eight keys and
        // calendarUsed = true gives nine; the key routeTo carries the routeSuccess field.
        val params = listOfNotNull(
            "screen" to c2CReceiptAnalyticParams.screen,
            "position" to c2CReceiptAnalyticParams.position,
            "type" to c2CReceiptAnalyticParams.type,
            "searchUsed" to c2CReceiptAnalyticParams.searchUsed,
            c2CReceiptAnalyticParams.calendarUsed?.let { "calendarUsed" to it },
            "button" to c2CReceiptAnalyticParams.button,
            "routeTo" to c2CReceiptAnalyticParams.routeSuccess,
            "period" to c2CReceiptAnalyticParams.period,
            "is_masked_number" to c2CReceiptAnalyticParams.isMaskedNumber
        ).toMap()
        amplitudeActions.sendEvent("Operation_Detail_Interaction", params)
    }

    /**
     * Sends Receipt_Download_Clicked with screen_action fixed to download_button_click and the
     * receipt size attached.
     */
    override fun trackLegalReceiptErrorCode(
        legalReceiptParams: LegalReceiptParams,
        receiptSizeKb: Int?,
        receiptFraud: Boolean
    ) {
        // Typed explicitly as String to Any? so the size entry can be added after construction.
        val base = mutableMapOf<String, Any?>(
            "transaction_type" to legalReceiptParams.operationSubtype,
            "receipt_language" to currentLanguage(),
            "receipt_format" to "pdf",
            "receipt_fraud" to receiptFraud,
            "screen_name" to "receipt_preview",
            "screen_action" to "download_button_click",
            "entry_point" to "operation_detail",
        )
        // The size must be non-null here: the !! throws NullPointerException on null before any
        // event is sent.
        base["receipt_size_kb"] = receiptSizeKb!!
        amplitudeActions.sendEvent(eventName = "Receipt_Download_Clicked", params = base)
    }

    /**
     * Sends Receipt_Displayed for receipt_preview with the caller's screen action and the receipt
     * size.
     */
    override fun trackLegalReceiptErrorDetails(
        legalReceiptParams: LegalReceiptParams,
        receiptSizeKb: Int?,
        receiptFraud: Boolean,
        screenAction: String
    ) {
        val base = mutableMapOf<String, Any?>(
            "transaction_type" to legalReceiptParams.operationSubtype,
            "receipt_language" to currentLanguage(),
            "receipt_format" to "pdf",
            "receipt_fraud" to receiptFraud,
            "screen_name" to "receipt_preview",
            "screen_action" to screenAction,
            "entry_point" to "operation_detail",
        )
        // Same non-null requirement on receiptSizeKb as the download-click event. A null aborts
        // the call with NullPointerException and nothing is sent.
        base["receipt_size_kb"] = receiptSizeKb!!
        amplitudeActions.sendEvent(
            eventName = "Receipt_Displayed",
            params = base
        )
    }
}
