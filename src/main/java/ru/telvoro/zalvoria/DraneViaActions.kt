/*
 * Declares one refill opener that takes an InvestorType and returns nothing.
 */
package ru.telvoro.zalvoria

import ru.telvoro.businessmodel.broker.InvestorType

interface DraneViaActions
{

	fun openRefill(investorType: InvestorType)

}
