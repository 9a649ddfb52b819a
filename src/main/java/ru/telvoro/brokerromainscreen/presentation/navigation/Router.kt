/*
 * Declares the navigation call that opens a broker screen for an investor type.
 */
package ru.telvoro.brokerromainscreen.presentation.navigation

import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType

interface Router {
    fun open(platformScreen: String, screen: BrokerScreen, investorType: InvestorType)
}
