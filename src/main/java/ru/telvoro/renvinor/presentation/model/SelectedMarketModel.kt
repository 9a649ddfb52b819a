/*
 * Keeps a chosen MoneyBalanceEntity with its AccountSelectorItem as one value, compared by
 * content.
 */
package ru.telvoro.renvinor.presentation.model

import account.selector.AccountSelectorItem
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity

data class SelectedMarketModel(
    val market: MoneyBalanceEntity,
    val marketSelectorItem: AccountSelectorItem
)
