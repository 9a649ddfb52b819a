/*
 * Builds the tab pages: a buy fragment from optional buy parameters, and an investor fragment for
 * a given investor type.
 */
package ru.telvoro.brokerromainscreen

import androidx.fragment.app.Fragment
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.InvestorType

interface FragmentProvider {

    fun createBuyFragment(buyParams: SyviMexTabScreen.BuyParams?): Fragment

    fun createInvestorFragment(investorType: InvestorType): Fragment

}
