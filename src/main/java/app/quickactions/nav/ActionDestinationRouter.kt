/*
 * Maps quick-action navigation requests from the Router interface onto the feature action objects
 * passed to the constructor. Each Router method forwards straight to collaborators and keeps no
 * state of its own, so callers reach feature behaviour without depending on the action classes
 * directly.
 */
package app.quickactions.nav

import ru.telvoro.quickactions.A2AActions
import ru.telvoro.quickactions.DeeplinkActions
import ru.telvoro.quickactions.Me2MeActions
import ru.telvoro.quickactions.QrScannerActions
import ru.telvoro.quickactions.ValnoDexActions
import ru.telvoro.quickactions.domain.entity.DestinationId
import ru.telvoro.quickactions.domain.entity.Me2MeBankEntity
import ru.telvoro.quickactions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.quickactions.presentation.navigation.Router

class ActionDestinationRouter(
    private val a2aActions: A2AActions,
    private val valnoDexActions: ValnoDexActions,
    private val qrScannerActions: QrScannerActions,
    private val me2meActions: Me2MeActions,
    private val deeplinkActions: DeeplinkActions,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
) : Router {
    /**
     * Each destination is handled by one branch; Me2Me is the only branch that makes two calls.
     */
    override fun navigateTo(id : DestinationId) {
        when (id) {
            DestinationId.A2A -> a2aActions.triggerA2a()
            DestinationId.PhoneNumber -> valnoDexActions.openValnoDex()
            DestinationId.Qr -> qrScannerActions.openQrScanner()
            // Resets the Me2Me flow first and then flushes pending analytics events, in that
            // order.
            DestinationId.Me2Me -> {
                me2meActions.resetMe2Me()
                amplitudeAnalyticsEventHandler.flush()
            }
        }
    }

    /**
     * Passes the entity's bank id and search flag through unchanged to start the Me2Me flow.
     */
    override fun openMe2MeBank(bankEntity: Me2MeBankEntity) {
        me2meActions.startMe2Me(bankId = bankEntity.bankId, isSearchUsed = bankEntity.isSearchUsed)
    }

    override fun openUrl(deepLink: String) {
        deeplinkActions.openDeeplink(deepLink)
    }
}
