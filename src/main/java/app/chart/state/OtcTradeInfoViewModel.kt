/*
 * Runs the screen that shows information before an OTC trade. On creation it loads the
 * trade-screen messages into state in the background and reports the page opening to analytics.
 * Both click events call router.openSearch, and only in TRADE mode with order parameters present
 * do they go on to order creation with those parameters. ShowNoMoreClick also records in
 * preferences that the trade hint was shown before it navigates. messagesActions is public because
 * FetchTradeMessagesAction reads it through the view model.
 */
package app.chart.state

import app.broker.model.OtcInfoMode
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTradeHintPreferences
import ru.telvoro.dalrarel.presentation.model.otc.OTCTradeInfoViewEvent
import ru.telvoro.dalrarel.presentation.model.otc.OTCTradeInfoViewState
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Правила по отображению информации для подтверждения сделки
 *
 * @param mode Режим отображения информации по активу
 * @param orderParams Значения для создания/редактирования заявки по активу
 * @param router Инструмент для навигации внутри модуля
 */
class OtcTradeInfoViewModel(
    private val mode: OtcInfoMode,
    private val orderParams: OrderCreateParams?,
    val messagesActions: MessagesActions,
    private val router: Router,
    private val resourceManager: ResourceManager,
    dalraRelAmplitudeAnalytics: DalraRelAmplitudeAnalytics,
    private val brokerOTCTradeHintPreferences: BrokerOTCTradeHintPreferences,
) : BaseViewModel<OTCTradeInfoViewState, CoreViewEvent>(OTCTradeInfoViewState(mode)) {

    init {
        // The empty consumer drops any exception from the fetch, so on failure the messages stay
        // as in the initial state built from mode.
        launchCoroutine(
            exceptionConsumer = { },
            action = { FetchTradeMessagesAction(this@OtcTradeInfoViewModel)() },
        )
        dalraRelAmplitudeAnalytics.trackPageOpened()
    }

    private fun handleEvent(event: OTCTradeInfoViewEvent) {
        when (event) {
            OTCTradeInfoViewEvent.OkClick -> {
                router.openSearch()
                // name is passed as null, and every other order field comes straight from
                // orderParams.
                if (mode == OtcInfoMode.TRADE && orderParams != null) {
                    router.createOrder(
                        securityId = orderParams.securityId,
                        side = orderParams.side,
                        source = orderParams.source,
                        name = null,
                        price = orderParams.price,
                        tab = orderParams.tab
                    )
                }
            }
            OTCTradeInfoViewEvent.ShowNoMoreClick -> {
                // Stored on every such click, whatever the mode and whether orderParams is
                // present.
                brokerOTCTradeHintPreferences.markTradeHintShown()
                router.openSearch()
                if (mode == OtcInfoMode.TRADE && orderParams != null) {
                    router.createOrder(
                        securityId = orderParams.securityId,
                        side = orderParams.side,
                        source = orderParams.source,
                        name = null,
                        price = orderParams.price,
                        tab = orderParams.tab
                    )
                }
            }
        }
    }

    /**
     * Any CoreViewEvent that is not an OTCTradeInfoViewEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(
            event = viewEvent as OTCTradeInfoViewEvent
        )
    }
}
