/*
 * Opens the orders tab for one investor, given its id, its InvestorType and the
 * BrokerSecondaryScreen.OrdersTab to show.
 */
package ru.telvoro.brinenor

import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen
import ru.telvoro.businessmodel.broker.InvestorType

interface SyviMexScreenRouter {

    fun openOrdersTab(
        investorId: String,
        investorType: InvestorType,
        screen: BrokerSecondaryScreen.OrdersTab,
    )

}
