/*
 * Routes the QR scanner's navigation requests to a global navigator, to feature action handlers
 * and to the currently attached scanner screen. The scanner activity registers itself through
 * attachScanner, and that weak handle is what lets many later calls close the scan (onCancel)
 * before passing a recognized result to the matching action handler. Until a screen is attached,
 * or once it has been garbage collected, calls made through the handle do nothing and hasDialog
 * reports false. The remaining methods build fragments or intents with their arguments and ask the
 * navigator to show them as activities, full-screen fragments or bottom sheets.
 */
package app.notices.coroutines

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.core.ui.ActionLambda
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.serialization.json.Json
import app.ui.lambdas3.LambdaDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import navigation.openActivity
import qrscanner.viewmodel.QrScannerErrorViewModel
import qrscanner.viewmodel.QrScannerNotRecognizedAction
import ru.telvoro.businessmodel.accruals.AccrualDtoMapper
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.qrscanner.A2DActions
import ru.telvoro.qrscanner.A3Actions
import ru.telvoro.qrscanner.AccrualsActions
import ru.telvoro.qrscanner.C2BActions
import ru.telvoro.qrscanner.DeepLinkActions
import ru.telvoro.qrscanner.PaymentActions
import ru.telvoro.qrscanner.PaymentProvidersActions
import ru.telvoro.qrscanner.domain.entity.A3PaymentParamsEntity
import ru.telvoro.qrscanner.domain.entity.NavigationType
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.model.QrScannerInitParams
import ru.telvoro.qrscanner.presentation.navigation.Router
import ru.telvoro.qrscanner.presentation.navigation.RouterHandler
import ru.telvoro.qrscanner.presentation.ui.activity.QrScannerActivity
import ru.telvoro.qrscanner.presentation.ui.fragment.QrDetectUrlLinkFragment
import ru.telvoro.qrscanner.presentation.ui.fragment.QrHasNoBillsForPaymentFragment
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerErrorFragment
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerPermissionFragment
import java.lang.ref.WeakReference

/**
 * Роутер QR-сканера: открывает экраны и передаёт результаты сканирования в обработчики действий
 */
class QrScannerRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val a2DActions: A2DActions,
    private val c2BActions: C2BActions,
    private val paymentActions: PaymentActions,
    private val a3Actions: A3Actions,
    private val paymentProvidersActions: PaymentProvidersActions,
    private val deepLinkActions: DeepLinkActions,
    private val accrualsActions: AccrualsActions,
    private val accrualDtoMapper: AccrualDtoMapper,
    private val json: Json,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : Router {

    // Слабая ссылка на открытый экран сканера
    private var handlerRef: WeakReference<RouterHandler?> = WeakReference(null)


    /**
     * Starts a fresh scanner activity; the params object travels as an intent extra under the same
     * key that showErrorWithAccounts uses, so the activity reads both through one lookup.
     */
    override fun openAccountPayment(
        qrSourceAccountId: Long?,
        entryPoint: String?,
        qrAllowTypes: List<OperationType>
    ) {
        val params = QrScannerInitParams(
            sourceAccountId = qrSourceAccountId,
            listQrAllowType = qrAllowTypes,
            entryPoint = entryPoint
        )
        val intent = Intent(context, QrScannerActivity::class.java)
        intent.putExtra("QR_SCANNER_ACTIVITY_PARAMS_KEY", params)
        navigator.openActivity(intent)
    }

    /**
     * The activity is stored as the RouterHandler, which replaces any earlier handle, and is also
     * registered with the navigator as its root handler.
     */
    override fun attachScanner(routerHandler: QrScannerActivity) {
        handlerRef = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    /**
     * Reopens the scanner with the error's source account, entry point and recognizeError copied
     * into new init params, so the new screen starts already knowing about the failed recognition;
     * it uses launchActivity rather than the openActivity call in openAccountPayment.
     */
    override fun showErrorWithAccounts(
        initParams: QrScannerErrorInitParams,
        listQrAllowType: List<OperationType>
    ) {
        val newParams = QrScannerInitParams(
            sourceAccountId = initParams.sourceAccountId,
            listQrAllowType = listQrAllowType,
            recognizeError = initParams.recognizeError,
            entryPoint = initParams.entryPoint
        )
        val intent = Intent(context, QrScannerActivity::class.java)
        intent.putExtra("QR_SCANNER_ACTIVITY_PARAMS_KEY", newParams)
        navigator.launchActivity(intent)
    }

    /**
     * The error's navigationType decides the presentation: MODAL gives a bottom sheet tagged with
     * the error view model's class name, while any other value, including the result for a missing
     * recognizeError, navigates to the fragment.
     */
    override fun showError(qrErrorInitParams: QrScannerErrorInitParams) {
        val navigationType = NavigationType.fromValue(qrErrorInitParams.recognizeError?.navigationType)

        val fragment = QrScannerErrorFragment().apply {
            arguments = bundleOf("qr_scanner_error_params_arg" to qrErrorInitParams)
        }

        if (navigationType == NavigationType.MODAL) {
            val bottomDialogParams = BottomDialogParams(
                dialogTag = QrScannerErrorViewModel::class.java.name
            )
            navigator.showBottomSheet(fragment, bottomDialogParams)
        } else {
            navigator.navigateToFragment(fragment, true, false)
        }
    }

    /**
     * Closes the attached scanner first, then hands the backend-parsed result to c2BActions as a
     * recognized QR; openParsedResult differs only in calling openPaymentScreen instead.
     */
    override fun openParsedPayment(
        sourceAccountId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        showPaymentButton: Boolean
    ) {
        handlerRef.get()?.onCancel()
        c2BActions.onQrRecognized(sourceAccountId, scanResult, showPaymentButton)
    }

    override fun openA3Payment(params: A3PaymentParamsEntity, qr: String?) {
        handlerRef.get()?.onCancel()
        a3Actions.startA3Payment(params, qr)
    }

    override fun openParsedResult(
        sourceAccountId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        showPaymentButton: Boolean
    ) {
        handlerRef.get()?.onCancel()
        c2BActions.openPaymentScreen(sourceAccountId, scanResult, showPaymentButton)
    }

    /**
     * Shows the no-bills sheet as cancellable but not draggable, and the caller's callback runs
     * when it is dismissed.
     */
    override fun openScreen(onDismissCallback: QrScannerNotRecognizedAction) {
        val fragment = QrHasNoBillsForPaymentFragment()
        val params = BottomDialogParams(
            cancellable = true,
            isDraggable = false,
            onDismissListener = onDismissCallback
        )
        navigator.showBottomSheet(fragment, params)
    }

    /**
     * Closes the scanner and passes the raw JSON on to a2DActions without parsing it here.
     */
    override fun openFlow(jsonElement: JsonElement) {
        handlerRef.get()?.onCancel()
        a2DActions.handleJsonData(jsonElement)
    }

    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun showMessage(messageResId: Int) {
        val messageBundle = MessageBundle.Builder.error().setMessageResId(messageResId).build()
        navigator.showMessage(messageBundle)
    }

    override fun showProviderUnavailable(
        providerUnavailability: PaymentProviderUnavailability,
        onDismissCallback: QrScannerNotRecognizedAction
    ) {
        paymentProvidersActions.showProviderUnavailable(providerUnavailability, onDismissCallback)
    }

    /**
     * Only hides every bottom sheet; it does not navigate or touch the scanner handle.
     */
    override fun openHome() {
        navigator.hideAllBottomSheets()
    }

    override fun showProgress(isShow: Boolean) {
        navigator.setProgressVisible(isShow)
    }

    override fun showDialog(message: String, isRedirectToHomeOnClose: Boolean) {
        handlerRef.get()?.onCancel()
        c2BActions.showMessage(message, isRedirectToHomeOnClose)
    }

    /**
     * The deeplink string goes to deepLinkActions once the scanner is closed.
     */
    override fun openUrl(deeplink: String) {
        handlerRef.get()?.onCancel()
        deepLinkActions.openDeepLink(deeplink)
    }

    /**
     * Closes the scanner and shows the given url string through the navigator's error-message
     * display.
     */
    override fun openDeepLink(url: String) {
        handlerRef.get()?.onCancel()
        navigator.showErrorMessage(url)
    }

    override fun openPaymentFlow(jsonElement: JsonElement) {
        handlerRef.get()?.onCancel()
        c2BActions.handleJsonError(jsonElement)
    }

    /**
     * Hands the recognition data to the attached scanner without calling onCancel; with no live
     * handle the data is dropped.
     */
    override fun finishWithResult(data: RecognitionResultData) {
        handlerRef.get()?.finishWithResult(data)
    }

    override fun finishScan() {
        handlerRef.get()?.onCancel()
    }

    override fun openAccountScreen(targetAccountId: Long?, url: String, deepLinkSuccessOperation: Boolean) {
        handlerRef.get()?.onCancel()
        c2BActions.onSuccess(targetAccountId, url, deepLinkSuccessOperation)
    }

    /**
     * The permission array is wrapped as a list view for the navigator, which reports through the
     * granted and failed callbacks.
     */
    override fun requestPermissions(
        permissions: Array<out String>,
        onPermissionResult: ActionLambda,
        onPermissionRequestFailed: LambdaDispatcher
    ) {
        navigator.requestPermissionsWithCallbacks(permissions.asList(), onPermissionResult, onPermissionRequestFailed)
    }

    /**
     * The permission sheet is tagged with its own class name, the kind of tag that hasDialog looks
     * up on the attached screen.
     */
    override fun showPermissionFragment(fmt: QrScannerPermissionFragment) {
        val params = BottomDialogParams(
            dialogTag = QrScannerPermissionFragment::class.java.name,
            cancellable = true,
            isDraggable = false
        )
        navigator.showBottomSheet(fmt, params)
    }

    /**
     * Cancels the scan, maps the JSON into an AccrualModel on the default dispatcher to keep that
     * work off the caller's thread, then requests the accrual back on the caller's context once
     * withContext returns.
     */
    override suspend fun awaitResult(jsonElement: JsonElement) {
        handlerRef.get()?.onCancel()
        val accrual: AccrualModel = withContext(dispatcherProvider.defaultDispatcher) {
            accrualDtoMapper.mapSafely(json, jsonElement)
        }
        accrualsActions.requestAccrual(accrual)
    }

    /**
     * Account id, url and operation type go into the fragment's arguments bundle; a null account
     * id or operation type is stored as a null entry rather than omitted.
     */
    override fun openOperationFlow(
        accountId: Long?,
        url: String,
        operationType: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType?,
        onDismissCallback: () -> Unit,
    ) {
        val fragment = QrDetectUrlLinkFragment()
        fragment.arguments = bundleOf(
            "arg_account_id" to accountId,
            "arg_url" to url,
            "arg_operation_type" to operationType
        )
        val bottomDialogParams = BottomDialogParams(
            cancellable = true,
            isDraggable = false,
            onDismissListener = onDismissCallback,
        )
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    /**
     * Delegates to the attached screen; false when none is attached or it has been collected.
     */
    override fun hasDialog(tag: String): Boolean {
        return handlerRef.get()?.isDialogShown(tag) ?: false
    }

    /**
     * Closes the scanner and forwards the request code, parsed result and optional url to
     * paymentActions to continue the payment.
     */
    override fun openResultScreen(requestCode: Int, scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, url: String?) {
        handlerRef.get()?.onCancel()
        paymentActions.proceedPayment(requestCode, scanResult, url)
    }

}
