/*
 * Drives the purchase screen from view events that arrive through perform. Init builds the view
 * state from four localized strings. The open-chat click formats a message from the screen params,
 * logs an analytics event and hands the message to the router.
 */
package obvitix

import nsginsuranceresources.StringsR
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lantenex.domain.repo.LanteNexRepository
import ru.telvoro.lantenex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewEvent
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewState
import ru.telvoro.lantenex.presentation.navigation.Router

class ElreBexPurchaseViewModel(
    internal val params: ElreBexPurchaseScreenParams,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val repository: LanteNexRepository,
    internal val analyticsEventHandler: AnalyticsEventHandler,
) : BaseViewModel() {

    fun handleViewEvent(viewEvent: ElreBexPurchaseViewEvent) {
        when (viewEvent) {
            ElreBexPurchaseViewEvent.Init -> {
                val state = ElreBexPurchaseViewState(
                    screenTitle = resourceManager.getString(StringsR.lantenex_purchase_screen_title),
                    subtitle = resourceManager.getString(StringsR.lantenex_purchase_screen_subtitle),
                    openChatButtonTitle = resourceManager.getString(StringsR.lantenex_purchase_screen_open_chat),
                    requestCallButtonTitle = resourceManager.getString(StringsR.lantenex_purchase_screen_request_call),
                )
                // Only the Init branch sets state, so the screen has no texts until Init is
                // handled.
                updateState(state = state)
            }

            ElreBexPurchaseViewEvent.RequestCallButtonClick ->
                launchCoroutine({ }) {
                }

            ElreBexPurchaseViewEvent.OpenChatButtonClick -> {
                // Fills the chat message template with params.timePeriodTitle and then
                // params.depositSumTitle as format arguments, in that order.
                val message = resourceManager.getFormattedString(
                    StringsR.lantenex_purchase_screen_chat_message,
                    params.timePeriodTitle,
                    params.depositSumTitle,
                )
                // The "chat" analytics event is logged before navigation, so it is recorded even
                // if navigateToUrl fails.
                analyticsEventHandler.logSingleEvent(EVENT_CHAT)
                // The formatted chat message text itself is what gets passed to navigateToUrl.
                router.navigateToUrl(message)
            }
        }
    }

    /**
     * An event that is not an ElreBexPurchaseViewEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as ElreBexPurchaseViewEvent)

    companion object {

        private const val EVENT_CHAT = "chat"

        const val INITIAL_VALUE = 0
    }
}
