/*
 * Turns deep-link requests into bottom navigation moves. Most handlers build a BottomNavParams
 * value with one of its factories (payments, main, history, more) and pass it to navigate on the
 * bottom nav API, which is fetched from ActionsRegistry on each call. openMoreTab resets the
 * router instead, openTabByName hands off to the history router, and openCardTab chooses between
 * credit-card details and general card details. The class holds no state, so calls can come in any
 * order.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.ccdetails.CcDetailsApi
import ru.telvoro.deeplink.BottomNavBarActions
import app.ccactions.CcDetailsAction
import app.strings.CardDetailsComponentHolder
import app.carddetails7.CardViewModelFactories

/**
 * Deep-link actions that switch the bottom navigation bar to a tab with the given parameters,
 * or open card details.
 */
class BottomNavActionsImpl : BottomNavBarActions {

    override fun openHomeTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.payments(false, null, false, false, true))
    }

    override fun openAccountTab(accountId: Long) {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main(null, null, false, accountId, true))
    }

    override fun openPaymentsTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.payments(false, null, false, true))
    }

    override fun openCardsTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.payments())
    }

    override fun openMoreTab() {
        // Unlike the other handlers, this resets the router to main with default arguments rather
        // than navigating.
        ActionsRegistry.bottomNavRouter().reset(BottomNavParams.main())
    }

    override fun openTabWithArgs(section: String?, subsection: String?) {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main(section, subsection))
    }

    override fun openTabById(id: Long) {
        // The id goes in the seventh positional slot of main, after six empty or false arguments,
        // so the argument count must stay in step with that factory's signature.
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main(null, null, false, null, null, null, id))
    }

    override fun openTabWithAllArgs(
        brand: String?,
        serviceId: String?,
        gateId: String?,
        faceControlKey: String?,
        countryCode: String?,
        currency: String?,
        dfir: String?,
        dfiv: String?,
        fromMsisdn: String?,
        totalAmount: String?,
        rid: String?,
        mirStatus: String?,
    ) {
        // The two leading nulls fill the slots that openTabByRoute uses for idType and idValue.
        // The twelve values follow in parameter order, so reordering either list would shift
        // values into the wrong slots.
        ActionsRegistry.getBottomNavBarApi().navigate(
            BottomNavParams.history(
                null, null,
                brand, serviceId, gateId, faceControlKey, countryCode, currency,
                dfir, dfiv, fromMsisdn, totalAmount, rid, mirStatus,
            )
        )
    }

    override fun openTabByName(idType: String, idValue: String) {
        // Uses the history router's openHistory with the raw pair instead of navigating with
        // BottomNavParams.history as openTabByRoute does.
        HistoryRouteHelper.historyRouter().openHistory(idType, idValue)
    }

    override fun openTabByRoute(idType: String, idValue: String) {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.history(idType, idValue))
    }

    override fun openChatTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.payments(false, null, true))
    }

    override fun openInvestTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.more())
    }

    override fun openOffersTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(
            BottomNavParams.main(null, null, false, null, null, null, null, true)
        )
    }

    override fun openServicesTab() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main(null, null, true))
    }

    override fun openCardTab(productId: Long, entryPoint: String?, card: Card) {
        // Credit cards take a separate path through CcDetailsApi and return before reaching the
        // general card details call below.
        if (card.typeId == CardType.CREDIT) {
            val api: CcDetailsApi = CardDetailsComponentHolder.INSTANCE.cardDetailsComponent.ccDetailsApi()
            api.submitRequest(
                productId,
                card.cardIdV2,
                "deeplink",
                CcDetailsAction.entries.firstOrNull { it.value == entryPoint },
            )
            return
        }
        CardViewModelFactories.component().cardDetailsApi.open(
            productId,
            "deeplink",
            Action.get(entryPoint),
        )
    }
}
