/*
 * Routes view events from the C2BUniQr screen to the router. The three outcomes are going back,
 * opening the QR model, or a retry that opens the QR transfer with new init params built from the
 * same source account, model and deeplink.
 */
package zalsavan.presentation

import ru.telvoro.zalsavan.presentation.model.C2BUniQrInitParams
import ru.telvoro.zalsavan.presentation.model.ZalsaVanInitParams
import ru.telvoro.zalsavan.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class C2BUniQrViewModel(
    private val initParams: C2BUniQrInitParams,
    private val router: Router
) : BaseViewModel() {

    fun handleViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            PrivilegeNavigationEvent -> router.goBack()
            is PrivilegeModelEvent ->
                router.openQrModel(initParams.model)
            is PrivilegeRetryEvent -> {
                router.openQrTransfer(
                    ZalsaVanInitParams(initParams.sourceAccountId, initParams.model, initParams.deeplink)
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not a BaseViewEvent.
        this.handleViewEvent(event as BaseViewEvent)
    }
}
