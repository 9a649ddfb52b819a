/*
 * Declares the navigation contract for the QR scanner: opening payment, parsed-result, account,
 * operation and deep-link screens, showing errors, dialogs, messages and progress, requesting
 * permissions, and finishing the scan. QrScannerActivity gets its implementation lazily from
 * QrScannerDependencies.componentDelegate. It registers itself through attachScanner whenever it
 * becomes visible. It calls showError from onCreate when it is started with a recognition error.
 */
package ru.telvoro.qrscanner.presentation.navigation

import app.core.ui.ActionLambda
import kotlinx.serialization.json.JsonElement
import app.ui.lambdas3.LambdaDispatcher
import qrscanner.viewmodel.QrScannerNotRecognizedAction
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.qrscanner.domain.entity.A3PaymentParamsEntity
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.ui.activity.QrScannerActivity
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerPermissionFragment

interface Router {
    fun openAccountPayment(qrSourceAccountId: Long?, entryPoint: String?, qrAllowTypes: List<OperationType>)

    /**
     * QrScannerActivity passes itself here from onVisible, so the same activity is handed over
     * again each time it becomes visible.
     */
    fun attachScanner(routerHandler: QrScannerActivity)

    fun showErrorWithAccounts(initParams: QrScannerErrorInitParams, listQrAllowType: List<OperationType>)

    /**
     * QrScannerActivity.onCreate calls this when its init params carry a recognizeError. It builds
     * the params from the same source account id and entry point it gives to the scanner fragment.
     */
    fun showError(qrErrorInitParams: QrScannerErrorInitParams)

    fun openParsedPayment(sourceAccountId: Long?, scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, showPaymentButton: Boolean)

    fun openA3Payment(params: A3PaymentParamsEntity, qr: String?)

    fun openParsedResult(sourceAccountId: Long?, scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, showPaymentButton: Boolean)

    fun openScreen(onDismissCallback: QrScannerNotRecognizedAction)

    fun openFlow(jsonElement: JsonElement)

    fun goBack()

    fun showMessage(resId: Int)

    fun showProviderUnavailable(providerUnavailability: PaymentProviderUnavailability, onDismissCallback: QrScannerNotRecognizedAction)

    fun openHome()

    fun showProgress(isShow: Boolean)

    fun showDialog(message: String, isRedirectToHomeOnClose: Boolean)

    fun openUrl(deeplink: String)

    fun openDeepLink(url: String)

    fun openPaymentFlow(jsonElement: JsonElement)

    /**
     * Takes the same RecognitionResultData that RouterHandler.finishWithResult turns into an
     * activity result.
     */
    fun finishWithResult(data: RecognitionResultData)

    fun finishScan()

    fun openAccountScreen(targetAccountId: Long?, url: String, deepLinkSuccessOperation: Boolean)

    /**
     * Takes the permissions together with one ActionLambda for the result and one LambdaDispatcher
     * for a failed request.
     */
    fun requestPermissions(permissions: Array<out String>, onPermissionResult: ActionLambda, onPermissionRequestFailed: LambdaDispatcher)

    fun showPermissionFragment(fmt: QrScannerPermissionFragment)

    /**
     * This is the only suspending member, so callers must invoke it from a coroutine.
     */
    suspend fun awaitResult(jsonElement: JsonElement)

    fun openOperationFlow(accountId: Long?, url: String, operationType: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType?, onDismissCallback: () -> Unit)

    fun hasDialog(dialogTag: String) : Boolean

    fun openResultScreen(requestCode: Int, scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr, url: String?)
}
