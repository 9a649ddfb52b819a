/*
 * Tab-opening calls for a bottom navigation bar, all returning Unit; openTabById, openChatTab and
 * openOffersTab share their signatures with AppActions.
 */
package ru.telvoro.deeplink

import ru.telvoro.businessmodel.card.Card

interface BottomNavBarActions {
    fun openAccountTab(id: Long)

    fun openHomeTab()

    fun openTabById(route: Long)

    fun openTabByRoute(route: String, accountId: String)

    fun openServicesTab()

    fun openTabWithArgs(path: String?, bankName: String?)

    fun openMoreTab()

    /**
     * All twelve parameters are nullable Strings defaulting to null, so callers name only the ones
     * they set, for example openTabWithAllArgs(mode = m, accountId = a).
     */
    fun openTabWithAllArgs(mode: String? = null, argument: String? = null, name: String? = null, orderId: String? = null, paramsKey: String? = null, source: String? = null, accountId: String? = null, number: String? = null, country: String? = null, alias: String? = null, date: String? = null, any: String? = null)

    fun openCardsTab()

    fun openCardTab(id: Long, screenName: String?, destination: Card)

    fun openPaymentsTab()

    fun openChatTab()

    fun openTabByName(name: String, tag: String)

    fun openOffersTab()

    fun openInvestTab()
}
