/*
 * Pairs a money balance entity with the account selector item shown for it in a picker.
 */
package ru.telvoro.dranevia.presentation.model

import account.selector.AccountSelectorItem
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity

data class SelectedMarketModel(
    val market: MoneyBalanceEntity,
    val marketSelectorItem: AccountSelectorItem
)
