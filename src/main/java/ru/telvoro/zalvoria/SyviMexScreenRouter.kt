/*
 * Declares one router method that opens a BrokerScreen under a tag for an InvestorType.
 */
package ru.telvoro.zalvoria

import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType

interface SyviMexScreenRouter
{

	fun openScreen(tag: String, screen: BrokerScreen, type: InvestorType)

}
