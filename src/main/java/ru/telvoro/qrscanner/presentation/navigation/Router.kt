package ru.telvoro.qrscanner.presentation.navigation

import app.core.ui.ActionLambda
import kotlinx.serialization.json.JsonElement
import app.ui.lambdas3.LambdaDispatcher
import permissions.PermissionsCallback
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.qrscanner.domain.entity.A3PaymentParamsEntity
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.ui.activity.QrScannerActivity
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerPermissionFragment

/**
 * Navigation contract for the scanner screens; attachScanner must bind the activity first.
 */
interface Router {

    /**
     * Связь с активити скана
     */
    fun attachScanner(
        scannerActivity: QrScannerActivity?
    )

    /**
     * Переход на экран с уведомлением о невалидном qr-коде
     */
    fun showError(params: QrScannerErrorInitParams?)

    /**
     * Переход на экран с уведомлением о невалидном qr-коде
     * и возможностью перехода к операции по выбранному платежному аккаунту
     */
    fun showErrorWithAccounts(params: QrScannerErrorInitParams?, accounts: List<*>?)

    /**
     * Переход на экран платежа со сканер
     */
    fun openParsedPayment(
        sourceAccountId: Long?,
        result: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr?,
        isFromError: Boolean
    )

    /**
     * Переход на экран результата операции
     */
    fun openParsedResult(
        sourceAccountId: Long?,
        result: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr?,
        isFromError: Boolean
    )

    /**
     * Вернуться на предыдущий экран
     */
    fun goBack()

    /**
     * Показать сообщение о недоступности провайдера
     */
    fun showProviderUnavailable(
        unavailability: PaymentProviderUnavailability?,
        onClose: ActionLambda?
    )

    /**
     * Показать сообщение
     */
    fun showMessage(stringResId: Int)

    /**
     * Вернуться на главный экран
     */
    fun openHome()

    fun openFlow(openScreenAction: JsonElement?)

    /**
     * Suspends the caller until the opened screen returns. The result is untyped, so the caller
     * has to cast it.
     */
    suspend fun awaitResult(openScreenAction: JsonElement?): Any?

    fun openScreen(openScreenAction: JsonElement?)

    fun showDialog(
        tag: String?,
        addToBackStack: Boolean
    )

    /**
     * Looks a dialog up by its simple class name, not by its tag.
     */
    fun hasDialog(simpleName: String?): Boolean

    fun setProgressVisible(isVisible: Boolean)

    fun openUrl(url: String?)

    fun openDeepLink(deepLink: String?)

    fun openScreen(action: ActionLambda?)

    fun finishWithResult(data: RecognitionResultData?)

    fun finishScan()

    fun openAccountScreen(accountId: Long?, entryPoint: String?, clearStack: Boolean)

    fun showPermissionFragment(
        fragment: QrScannerPermissionFragment?
    )

    /**
     * The result is delivered through onPermissionsResult, dispatched via handler, and is not
     * returned.
     */
    fun requestPermissions(
        permissions: Array<String>?,
        onPermissionsResult: PermissionsCallback?,
        handler: LambdaDispatcher?
    )

    fun openA3Payment(
        paymentParams: A3PaymentParamsEntity?,
        sourceParam: String?
    )

    /**
     * sourceAccountId is Int here, while other methods take Long?, so callers must convert it.
     */
    fun openResultScreen(
        sourceAccountId: Int,
        result: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr?,
        entryPoint: String?
    )

    /**
     * openResultFlow is optional and is handed over for the operation flow to call.
     */
    fun openOperationFlow(
        sourceAccountId: Long?,
        targetAccountId: String?,
        operationType: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType?,
        openResultFlow: (() -> Unit)?
    )

    /**
     * accounts is untyped, so the element type is set by the caller and the receiver together.
     */
    fun openAccountPayment(
        selectedAccountId: Long?,
        paymentType: String?,
        accounts: List<*>?
    )
}
