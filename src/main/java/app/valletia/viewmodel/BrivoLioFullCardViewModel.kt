/*
 * Maps each event from the full bond card screen to a router call, logging a named analytics event
 * first for every action except going back. The state is built once from the constructor params
 * and is never updated here, so every navigation reads its arguments from those same params.
 */
package app.valletia.viewmodel

import bond.analytics.BrivoLioAnalytics
import ru.telvoro.fennolia.AmplitudeActions
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardEvent
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardParams
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class BrivoLioFullCardViewModel(
    val params: BrivoLioFullCardParams,
    val router: Router,
    val fennoLiaAnalytics: BrivoLioAnalytics
) : BaseViewModel<BrivoLioFullCardState, BrivoLioFullCardEvent>(
    BrivoLioFullCardState(params)
) {

    override fun perform(viewEvent: BrivoLioFullCardEvent) {
        when (viewEvent) {
            is BrivoLioFullCardEvent.BackClick -> router.navigateBack()
            is BrivoLioFullCardEvent.BuyClick -> {
                fennoLiaAnalytics.amplitudeActions.sendSimpleEvent("broker_bond_buying_click")
                // Opens the calculator with the security id and lot count taken from params, not
                // from state.
                router.openCalculator(params.securityId, params.lotCount)
            }
            is BrivoLioFullCardEvent.CouponCalendarClick -> {
                fennoLiaAnalytics.amplitudeActions.sendSimpleEvent("broker_coupon_calendar_click")
                router.openCoupons(params.coupons)
            }
            is BrivoLioFullCardEvent.ProfitPercentHintCLick -> {
                fennoLiaAnalytics.amplitudeActions.sendSimpleEvent("broker_profit_hint_click")
                // The profit hint opens the screener with the messages carried in params.
                router.openScreener(params.messages)
            }
        }
    }
}
