/*
 * Contract for opening a broker account by agreement number and investor type.
 */
package ru.telvoro.zenlator

import ru.telvoro.businessmodel.broker.InvestorType

interface BrokerActions {
    fun openBrokerAccount(agreementNumber: String, investorType: InvestorType)
}
