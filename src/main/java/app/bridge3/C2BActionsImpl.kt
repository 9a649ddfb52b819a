/*
 * Routes QR-scanner callbacks to other modules. Link opening, validity checks, messages, retries,
 * event tracking and response mapping all go to the ZalsaVan API. Backend-parsed results go to
 * either the BravaNix QR API or ZalsaVan, and the enabled check reads a feature toggle. Each
 * method makes one delegating call and holds no state.
 */
package app.bridge3

import kotlinx.serialization.json.JsonElement
import app.bravanix.impl.BravaNixComponentHolder
import retrofit2.Response
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.qrscanner.C2BActions
import toggles.QrFeatureToggle

class C2BActionsImpl : C2BActions {

    override fun onSuccess(requestId: Long?, link: String, isBiometricEnableState: Boolean) {
        ZalsaVanMediator.zalsaVanApi().openQrLink(requestId, link, isBiometricEnableState = isBiometricEnableState)
    }

    /**
     * Sends the parsed result to the BravaNix QR API, whereas openPaymentScreen passes the same
     * three arguments to ZalsaVan's onQrParsed.
     */
    override fun onQrRecognized(
        requestId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        isBiometricEnableState: Boolean
    ) {
        BravaNixComponentHolder.INSTANCE.getBravaNixComponent2().getQrApi()
            .onQrParsed(requestId, scanResult, isBiometricEnableState)
    }

    override fun isValidQr(url: String): Boolean {
        // A URL counts as valid only when ZalsaVan reports it as subscribed.
        return ZalsaVanMediator.zalsaVanApi().isSubscribed(url)
    }

    override fun isEnabled(): Boolean {
        // QR scanning is available only while the PLATI_QR toggle is on.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.PLATI_QR)
    }

    override fun showMessage(message: String, isImportant: Boolean) {
        ZalsaVanMediator.zalsaVanApi().showError(message, isImportant)
    }

    override fun openPaymentScreen(
        requestId: Long?,
        scanResult: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr,
        isBiometricEnableState: Boolean
    ) {
        ZalsaVanMediator.zalsaVanApi().onQrParsed(requestId, scanResult, isBiometricEnableState)
    }

    override fun onBackPressed() {
        // Going back asks ZalsaVan to retry rather than simply closing.
        ZalsaVanMediator.zalsaVanApi().retry()
    }

    override fun handleJsonError(jsonElement: JsonElement) {
        // The JSON error is not shown; its string form is recorded as a tracked event.
        ZalsaVanMediator.zalsaVanApi().trackEvent(jsonElement.toString())
    }

    override fun mapResponse(response: Response<*>): ParsedQRScanResultEntityV2 {
        return ZalsaVanMediator.zalsaVanApi().mapRawResultToEntity(response)
    }

}
