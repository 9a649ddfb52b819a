/*
 * Backs the QR scanner error screen. Construction maps the recognize error from the init params
 * into screen state and logs an analytics event with that state's URL and the source white_list.
 * Later, view events arrive through perform and become router calls or navigation state changes.
 */
package qrscanner.viewmodel

import app.action.RecognizeErrorMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qrscanner.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorEvent
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorInitParams
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import ru.telvoro.qrscanner.presentation.navigation.Router

/**
 * ViewModel экрана ошибки сканера QR-кода.
 */
class QrScannerErrorViewModel(
    mapper: RecognizeErrorMapper,
    initParams: QrScannerErrorInitParams,
    private val router: Router,
    private val stateHolder: QrScannerNavigationStateHolder,
    eventHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel() {

    init {
        val state = mapper.map(initParams.recognizeError)
        updateState(state)

        eventHandler.trackEvent(url = state.url, source = "white_list")
    }

    /**
     * Обработка событий от экрана.
     *
     * @param viewEvent событие от экрана
     */
    fun handleViewEvent(viewEvent: QrScannerErrorEvent) {
        when (viewEvent) {
            // Нажали "открыть ссылку" в случае с веб-ссылкой
            is QrScannerErrorEvent.WeblinkClick -> router.openDeepLink(viewEvent.url)
            // Нажали "открыть ссылку" в случае с диплинком
            is QrScannerErrorEvent.DeeplinkClick -> router.openUrl(viewEvent.link)
            // Свернули/развернули приложение
            is QrScannerErrorEvent.ChangeScreenState -> {
                if (viewEvent.open) {
                    stateHolder.restoreNavigationState()
                } else {
                    stateHolder.clearNavigationState()
                }
            }

            // If the router reports a dialog under this class's name, closing goes to the home
            // screen; otherwise it steps back one screen.
            QrScannerErrorEvent.OnClose -> {
                if (router.hasDialog(QrScannerErrorViewModel::class.java.name)) {
                    router.openHome()
                } else {
                    router.goBack()
                }
            }
            // A successful recognition reported to this screen ends the scan flow through
            // router.finishScan.
            QrScannerErrorEvent.OnSuccessRecognized -> {
                router.finishScan()
            }
        }
    }

    /**
     * Any event that is not a QrScannerErrorEvent makes the cast throw ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleViewEvent(viewEvent as QrScannerErrorEvent)
}
