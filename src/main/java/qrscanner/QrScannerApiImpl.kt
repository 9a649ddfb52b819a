/*
 * Implements QrScannerApi by resolving an interactor or a router from its component each time a
 * method runs. Parsing QR text goes to the interactor. Sending a scan result and reporting a
 * recognition error both turn into navigation through the router.
 */
package qrscanner

import app.core.factory.Component
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.qrscanner.QrScannerApi
import ru.telvoro.qrscanner.domain.entity.QrType
import ru.telvoro.qrscanner.domain.entity.ScanResultEntity
import ru.telvoro.qrscanner.domain.interactor.QrScannerInteractor
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.navigation.Router

internal class QrScannerApiImpl(
    private val interactorProvider: Component<QrScannerInteractor>,
    private val routerProvider: Component<Router>
) : QrScannerApi {
    override suspend fun parseQr(qrText: String) =
        interactorProvider.invoke().processResult(ScanResultEntity(qrText, "QR_CODE"))

    override fun sendScanResult(
        accountId: Long?,
        payload: String?,
        qrAllowTypes: List<QrType>
    ) = routerProvider.invoke().openAccountPayment(
        accountId = accountId,
        payload = payload,
        qrAllowTypes = qrAllowTypes
    )

    override fun reportRecognizeError(
        accountId: Long?,
        qrAllowTypes: List<QrType>,
        recognizeError: ParsedQRScanResultEntityV2.RecognizeError
    ) = routerProvider.invoke().showErrorWithAccounts(
        initParams = QrScannerErrorInitParams(
            payload = null,
            recognizeError = recognizeError,
            sourceAccountId = accountId
        ), qrAllowTypes = qrAllowTypes
    )
}
