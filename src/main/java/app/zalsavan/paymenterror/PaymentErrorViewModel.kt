/*
 * Drives the payment error screen. The init block maps the error details from the init params into
 * the first state. Later events only turn into router navigation and never change that state.
 */
package app.zalsavan.paymenterror

import app.zalsavan.mapper.ZalsaVanErrorMapper
import ru.telvoro.zalsavan.presentation.model.ZalsaVanTransferErrorInitParams
import ru.telvoro.zalsavan.presentation.navigation.Router
import ru.telvoro.zalsavan.presentation.viewmodel.paymenterror.ZalsaVanPaymentErrorEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

class PaymentErrorViewModel(
    initParams: ZalsaVanTransferErrorInitParams,
    private val router: Router,
    stateMapper: ZalsaVanErrorMapper
) : BaseViewModel<PaymentErrorState, ZalsaVanPaymentErrorEvent>() {

    init {
        updateState(stateMapper.map(initParams.errorDetails))
    }

    fun onEvent(viewEvent: ZalsaVanPaymentErrorEvent) {

        when (viewEvent) {
            is DeeplinkClickEvent -> router.openUrl(viewEvent.link)

            is WeblinkClickEvent -> router.openBrowser(viewEvent.url)

            // AuthAction is matched by equality rather than by an is check, so it must be the same
            // value the view sends.
            AuthAction -> router.goBack()
        }
    }

    /**
     * Entry point called by the base class; it forwards the event unchanged to onEvent.
     */
    override fun perform(event: ZalsaVanPaymentErrorEvent) {
        onEvent(event)
    }

}
