/*
 * Holds top-up data: bank accounts as Account values, broker accounts as MoneyBalanceEntity
 * values, and BrokerMessage values keyed by string.
 */
package ru.telvoro.dranevia.domain.entity

import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BrokerMessage

data class TopUpInfoEntity(
    val bankAccounts: List<Account>,
    val brokerAccounts: List<MoneyBalanceEntity>,
    val messages: Map<String, BrokerMessage>,
)
