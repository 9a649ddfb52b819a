/*
 * Backs the screen that shows a URL found in a QR code. The constructor resolves the link once
 * through the interactor, maps it to screen state and logs a view event. After that, button clicks
 * reach handleViewEvent through perform and drive router navigation, each followed by an analytics
 * event whose flags name the pressed button. Clearing the view model logs one more event with both
 * flags false. App background and foreground changes clear or restore the navigation state holder.
 */
package qrscanner.viewmodel

import app.action.QrDetectMapper
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.businessmodel.recognize.QrAllowType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qrscanner.domain.interactor.QrDetectUrlLinkInteractor
import ru.telvoro.qrscanner.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkEvent
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import ru.telvoro.qrscanner.presentation.navigation.Router

/**
 * ViewModel экрана со ссылкой из QR-кода.
 */
class QrDetectUrlLinkViewModel(
    mapper: QrDetectMapper,
    interactor: QrDetectUrlLinkInteractor,
    operationType: ParsedQRScanResultEntityV2.SuccessParsedByBackendQr.OperationType?,
    private val requestId: Long?,
    private val url: String,
    private val router: Router,
    private val eventHandler: AmplitudeAnalyticsEventHandler,
    private val stateHolder: QrScannerNavigationStateHolder
) : BaseViewModel() {

    init {
        // The interactor receives operationType, which may be null, alongside the URL, and the
        // screen state is set before any view event can arrive.
        val detectUrlLink =
            interactor.detectUrlLink(url, operationType)
        updateState(mapper.mapToUrlLinkState(detectUrlLink))

        eventHandler.trackEvent(url = url, source = "other")
    }

    /**
     * Обработчик событий экрана.
     *
     * @param viewEvent событие экрана
     */
    fun handleViewEvent(viewEvent: QrDetectUrlLinkEvent) {
        when (viewEvent) {
            is QrDetectUrlLinkEvent.OpenUrlClick -> { // Открыть ссылку
                router.openDeepLink(url)
                router.openHome()
                eventHandler.trackEventWithFlags(
                    url = url,
                    isOpenLinkButtonClicked = true,
                    isScanAnotherCodeButtonClicked = false
                )
            }
            is QrDetectUrlLinkEvent.ScanAnotherCodeClick -> {  // Сканировать еще один код
                // Pops this screen first, then opens the account payment scanner with no preset QR
                // and with QR_CODE, AZTEC and CODE_128 allowed, carrying over requestId, which may
                // be null.
                router.goBack()
                router.openAccountPayment(
                    requestId = requestId,
                    qr = null,
                    types = listOf(
                        QrAllowType.QR_CODE,
                        QrAllowType.AZTEC,
                        QrAllowType.CODE_128
                    )
                )
                eventHandler.trackEventWithFlags(
                    url = url,
                    isOpenLinkButtonClicked = false,
                    isScanAnotherCodeButtonClicked = true
                )
            }
            is QrDetectUrlLinkEvent.ChangeScreenState -> {
                // Восстановление состояния стека при возвращении в приложение
                if (viewEvent.open) {
                    stateHolder.restoreNavigationState()
                } else {
                    stateHolder.clearNavigationState()
                }
            }
        }
    }

    override fun onCleared() {
        // Logs a closing event with both button flags false; it runs on every clear, whether or
        // not a button was pressed.
        eventHandler.trackEventWithFlags(
            url = url,
            isOpenLinkButtonClicked = false,
            isScanAnotherCodeButtonClicked = false
        )
        super.onCleared()
    }

    /**
     * The cast throws ClassCastException if any event other than a QrDetectUrlLinkEvent is passed.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleViewEvent(viewEvent as QrDetectUrlLinkEvent)
}
