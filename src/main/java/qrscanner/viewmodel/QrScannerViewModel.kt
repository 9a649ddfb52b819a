/*
 * Turns a scanned QR code into analytics events and a navigation action. handleEvent starts a scan
 * from the camera, an image URI or a bitmap, and every scan result goes through
 * handleRecognitionResult. That method first sends whitelisted deep links straight to the router,
 * then asks the interactor to classify the code and picks one router call from the parsed result
 * type or its operation type. The startForResult flag set by InitStartForResult changes this path:
 * the deep-link shortcuts are skipped and a successful result is returned through state instead of
 * opening a flow.
 */
package qrscanner.viewmodel

import android.net.Uri
import app.timing.EventTimer
import deeplink.schemes.DeepLinkScreenKeys
import deeplink.schemes.DeepLinkWhitelist
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2.RecognizeError
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2.SuccessParsedByBackendQr
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qrscanner.AmplitudeActions
import ru.telvoro.qrscanner.C2BActions
import ru.telvoro.qrscanner.R
import ru.telvoro.qrscanner.EvreZoActions
import ru.telvoro.qrscanner.domain.entity.A3PaymentParamsEntity
import ru.telvoro.qrscanner.domain.entity.ScanResultEntity
import ru.telvoro.qrscanner.domain.interactor.QrScannerInteractor
import ru.telvoro.qrscanner.infrastructure.permission.PermissionChecker
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.model.QrScannerEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerState
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import ru.telvoro.qrscanner.presentation.navigation.Router

class QrScannerViewModel(
    private val requestId: Long?,
    internal val entryPoint: String?,
    internal val interactor: QrScannerInteractor,
    internal val permissionChecker: PermissionChecker,
    internal val evreZoActions: EvreZoActions,
    internal val router: Router,
    internal val amplitudeActions: AmplitudeActions,
    private val durationTimer: EventTimer,
    private val json: Json,
    private val zalsaVanLinkValidator: DeepLinkWhitelist,
    private val qrDeeplinkValidator: DeepLinkScreenKeys,
    private val c2BActions: C2BActions,
    private val stateHolder: QrScannerNavigationStateHolder,
) : BaseViewModel() {

    /*
        Если true, то при сканировании мы передаем результат обратно, если false - выполняем все действия внутри формы qrscanner и
        открываем сам флоу перехода на экран.
    */
    var startForResult: Boolean = false

    /**
     * Error callback for the image-scan coroutines: whatever Throwable it receives, it moves the
     * screen to NotAutoRecognized.
     */
    private val uriLauncher: (Throwable) -> Unit = { updateState(QrScannerState.NotAutoRecognized) }
    /**
     * Error callback that ignores its Throwable; it is used only for the C2G_BY_UIN background
     * lookup.
     */
    private val backgroundDispatcher: (Throwable) -> Unit = { }

    init {
        // Runs once per ViewModel instance, so QR_Camera_Opened is sent once each time the
        // screen's ViewModel is created.
        amplitudeActions.sendEvent("QR_Camera_Opened", mapOf("entry_point" to entryPoint))
    }

    internal fun trackRecognition(source: String?) {
        // The timer is stopped before its duration is read, so the reported seconds cover the time
        // from startTimer in handleEvent until recognition.
        durationTimer.stopTimer("QR_Recognition")
        amplitudeActions.sendEvent(
            "QR_Recognition",
            mapOf(
                "entry_point" to entryPoint,
                "source" to source,
                "duration" to durationTimer.getDurationSeconds("QR_Recognition"),
            ),
        )
    }

    internal suspend fun handleRecognitionResult(data: RecognitionResultData) {
        // Only the value of the first entry is used. first() throws NoSuchElementException if the
        // recognition map is empty.
        val uri = data.data.entries.first().value.value

        // Both deep-link checks come before interactor.processResult, so matching links never
        // reach the backend classification. In result mode both checks are skipped.
        if (!startForResult) {
            val parsedUri = Uri.parse(uri)
            // These are the companion-level DeepLinkWhitelist lists, not the injected
            // zalsaVanLinkValidator. Both the scheme and the host must match.
            if (parsedUri.scheme in DeepLinkWhitelist.schemes && parsedUri.host in DeepLinkWhitelist.universalLinkHosts) {
                router.openAccountScreen(requestId, uri, entryPoint == "DR")

                return
            }
        }

        if (!startForResult) {
            val parsedUri = Uri.parse(uri)
            // Only the ronline scheme with a host listed in DeepLinkScreenKeys.screenKeys counts.
            // Any other ronline link falls through to backend processing.
            if (parsedUri.scheme == "ronline" && parsedUri.host in DeepLinkScreenKeys.screenKeys) {
                router.openUrl(uri)

                return
            }
        }

        val result = ScanResultEntity(uri, data.type)
        val scanResult = interactor.processResult(result)

        // An error result ends the flow here in both modes: the error screen gets the
        // constructor's entryPoint, and the state falls back to NotAutoRecognized.
        if (scanResult is RecognizeError) {
            router.showError(QrScannerErrorInitParams(requestId, scanResult, entryPoint))

            updateState(QrScannerState.NotAutoRecognized)

            return
        }

        if (startForResult) {
            // typeId falls back to 0 when the result is not SuccessParsedByBackendQr, when the
            // payload has no typeId, or when the value is not an integer. For example, a payload
            // of {"typeId":"x"} gives 0.
            val typeId: Int = (
                (scanResult as? SuccessParsedByBackendQr)
                    ?.payload
                    ?.jsonObject
                    ?.get("typeId")
                    ?.jsonPrimitive
                    ?.intOrNull
                    ?: 0
                )

            trackSuccess(entryPoint, data.source, OperationType.getById(typeId))
            updateState(QrScannerState.SuccessRecognizedForLegacy(data))

            return
        }

        // From here on, analytics use the entry point carried by the scan data, not the
        // constructor's entryPoint. currentOperationType is null for every result that is not
        // SuccessParsedByBackendQr.
        val currentEntryPoint = data.entryPoint
        val currentSource = data.source
        val currentOperationType = (scanResult as? SuccessParsedByBackendQr)?.operationType

        // Branches are tested from top to bottom and only the first match runs. There is no else
        // branch, so a result that matches none of them causes no navigation and no state change.
        when {
            scanResult is ParsedQRScanResultEntityV2.NoBillsToPayFor -> router.openScreen(QrScannerNotRecognizedAction(this, 0))
            scanResult is ParsedQRScanResultEntityV2.RedirectUrlFound -> router.openOperationFlow(requestId, uri, null) {
                updateState(QrScannerState.NotAutoRecognized)
            }
            scanResult is ParsedQRScanResultEntityV2.QrSberC2BError -> {
                c2BActions.onBackPressed()
                if (!scanResult.message.isNullOrEmpty()) {
                    // Only the first message entry is shown. A null refreshable is treated as
                    // false.
                    router.showDialog(scanResult.message?.firstOrNull().orEmpty(), scanResult.refreshable ?: false)
                } else {
                    router.showMessage(R.string.qrscanner_unable_to_pay_error)
                }
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.RUBLE_TRANSFER -> {
                trackSuccess(currentEntryPoint, currentSource, OperationType.RUBLE_TRANSFER)
                router.openFlow((scanResult as SuccessParsedByBackendQr).payload)
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.HCS_MOSCOW -> {
                // The cast in this branch also smart-casts scanResult, so the later
                // scanResult.payload needs no second cast.
                val typeId: Int = (
                    (scanResult as SuccessParsedByBackendQr)
                        .payload
                        .jsonObject["typeId"]
                        ?.jsonPrimitive
                        ?.intOrNull
                        ?: 0
                    )

                trackSuccess(currentEntryPoint, currentSource, OperationType.getById(typeId))

                // The result screen opens only when the payload's string form is not blank.
                // Tracking has already happened at this point.
                if (scanResult.payload.toString().isBlank().not()) router.openResultScreen(typeId, scanResult, currentEntryPoint)
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.QR_C2B -> {
                trackSuccess(currentEntryPoint, currentSource, OperationType.C2B_QR)
                router.openParsedResult(requestId, scanResult as SuccessParsedByBackendQr, currentEntryPoint == "DR")
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.QR_C2G -> {
                trackSuccess(currentEntryPoint, currentSource, OperationType.QR_C2G)
                router.openParsedPayment(requestId, scanResult as SuccessParsedByBackendQr, currentEntryPoint == "DR")
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.C2G_BY_UIN -> {
                trackSuccess(currentEntryPoint, currentSource, OperationType.C2G_BY_UIN)
                // The qrId lookup runs in a separate coroutine. requireNotNull throws
                // IllegalArgumentException when the interactor returns null, and in that case
                // payQr is never called.
                launchCoroutine(backgroundDispatcher) {
                    val qrId = requireNotNull(interactor.processResultForQrId((scanResult as SuccessParsedByBackendQr).payload))
                    router.payQr(qrId)
                }
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.QR_WEBVIEW -> {
                val externalUrl = (scanResult as SuccessParsedByBackendQr)
                    .payload
                    .jsonObject["externalUrl"]
                    ?.jsonPrimitive
                    ?.content

                // If the payload has no externalUrl, the branch does nothing and the state stays
                // unchanged.
                if (externalUrl != null) {
                    router.openOperationFlow(requestId, externalUrl, currentOperationType) {
                        updateState(QrScannerState.NotAutoRecognized)
                    }
                }
            }
            currentOperationType == SuccessParsedByBackendQr.OperationType.QR_SBER -> {
                if (c2BActions.isEnabled()) {
                    // This event is sent directly rather than through trackSuccess, so it goes out
                    // even when currentEntryPoint is null, with route_to set to "platiqr". The
                    // disabled path sends no success event at all.
                    amplitudeActions.sendEvent(
                        "QR_Success",
                        mapOf(
                            "entry_point" to currentEntryPoint,
                            "source" to currentSource,
                            "route_to" to "platiqr",
                        ),
                    )
                    router.openPaymentFlow((scanResult as SuccessParsedByBackendQr).payload)
                } else {
                    router.openOperationFlow(requestId, uri, null) {
                        updateState(QrScannerState.NotAutoRecognized)
                    }
                }
            }
            // This branch tests the result class, not the operation type. It is checked after the
            // operation-type branches, which cannot match it because currentOperationType is null
            // here.
            scanResult is ParsedQRScanResultEntityV2.QrC2BNotReady -> {
                trackSuccess(currentEntryPoint, currentSource, OperationType.C2B_QR)
                router.openAccountScreen(requestId, uri, currentEntryPoint == "DR")
            }
            currentOperationType == ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType.A3_PAYMENT -> {
                val a3ParamsJsonObject = (scanResult as SuccessParsedByBackendQr).payload
                trackSuccess(currentEntryPoint, currentSource, OperationType.A3_HCS_PAYMENT)

                // decodeFromJsonElement throws a SerializationException if the payload does not
                // fit A3PaymentParamsEntity.
                val a3Params = json.decodeFromJsonElement(A3PaymentParamsEntity.serializer(), a3ParamsJsonObject)

                // A non-null unavailability shows the provider-unavailable screen. Otherwise the
                // A3 payment opens with the decoded params.
                a3Params.unavailability?.let {
                    router.showProviderUnavailable(it, QrScannerNotRecognizedAction(this, 1))
                } ?: router.openA3Payment(a3Params, currentEntryPoint)
            }
        }
    }

    private fun trackSuccess(entryPoint: String?, source: String?, operationType: OperationType?) {
        // Without an entry point no QR_Success event is sent.
        val enterPoint = entryPoint ?: return

        // Maps an operation type to an analytics route. For example, C2B_QR gives "C2B", and both
        // A3_HCS_PAYMENT and NO_CHECKS give "housing_moscow". Any other type, including
        // RUBLE_TRANSFER, C2G_BY_UIN and null, sends route_to as null.
        val routeTo: String? = when (operationType) {
            OperationType.TO_ORGANIZATION -> "to_organization"
            OperationType.TO_BUDGET -> "to_budget"
            OperationType.A3_HCS_PAYMENT,
            OperationType.NO_CHECKS,
            -> "housing_moscow"
            OperationType.RECEIPT -> "receipt"
            OperationType.C2B_QR -> "C2B"
            OperationType.QR_C2G -> "C2G"
            else -> null
        }

        amplitudeActions.sendEvent(
            "QR_Success",
            mapOf(
                "entry_point" to enterPoint,
                "source" to source,
                "route_to" to routeTo,
            ),
        )
    }

    fun handleEvent(viewEvent: QrScannerEvent) {
        when (viewEvent) {
            is QrScannerEvent.InitEvreZoEngine -> {
                val currentListQrAllowType = viewEvent.listQrAllowType
                // The timer starts before the scan coroutine launches, so the measured duration
                // includes the whole scanQR call.
                durationTimer.startTimer("QR_Recognition")
                // This launch passes no error callback, unlike the image-based scans below.
                launchCoroutine {
                    val recognitionResult = evreZoActions.scanQR(currentListQrAllowType)
                    trackRecognition(recognitionResult.source)
                    handleRecognitionResult(recognitionResult)
                }
            }
            is QrScannerEvent.RequestCameraPermission -> launchCoroutine {
                if (permissionChecker.isCameraPermissionGranted()) {
                    updateState(QrScannerState.CameraPermissionGranted)
                } else {
                    updateState(QrScannerState.CameraPermissionDenied)
                }
            }
            // The flag only affects results handled after it is set, so this event must arrive
            // before a scan finishes.
            QrScannerEvent.InitStartForResult -> startForResult = true
            is QrScannerEvent.QrFromUri -> launchCoroutine(uriLauncher) {
                val currentImage = viewEvent.uri
                val currentListQrAllowType = viewEvent.listQrAllowType
                val recognitionResult = evreZoActions.scanQRFromImage(currentImage, currentListQrAllowType)
                handleRecognitionResult(recognitionResult)
            }
            is QrScannerEvent.QrFromBitmap -> launchCoroutine(uriLauncher) {
                val currentImage = viewEvent.bitmap
                val currentListQrAllowType = viewEvent.listQrAllowType
                val recognitionResult = evreZoActions.scanQRFromImage(currentImage, currentListQrAllowType)
                handleRecognitionResult(recognitionResult)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not a QrScannerEvent.
        handleEvent(event as QrScannerEvent)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
