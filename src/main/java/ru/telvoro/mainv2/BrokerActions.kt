/*
 * Declares opening a broker account by string id with an InvestorType.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.broker.InvestorType

interface BrokerActions {

    fun openBroker(accountId: String, investorType: InvestorType)
}
