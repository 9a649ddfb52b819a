/*
 * Bundles a withdrawal screen's inputs into one value: market balances, accounts, residence
 * status, translations and inner-transfer rules; unlike its neighbours, it is not @Serializable.
 */
package ru.telvoro.renvinor.domain.entity

import ru.telvoro.elrarix.data.network.dto.InnerTransferRule
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.businessmodel.account.Account

data class WithdrawalScreenData(
    val markets: List<MoneyBalanceEntity>,
    val accounts: List<Account>,
    val residenceEntity: ResidenceEntity,
    val translations: WithdrawTranslations,
    val rules: List<InnerTransferRule>,
)
