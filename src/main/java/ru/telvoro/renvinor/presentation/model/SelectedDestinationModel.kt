/*
 * Keeps a chosen destination Account with its AccountSelectorItem as one value, compared by
 * content.
 */
package ru.telvoro.renvinor.presentation.model

import account.selector.AccountSelectorItem
import ru.telvoro.businessmodel.account.Account

data class SelectedDestinationModel(
    val destination: Account,
    val destinationSelectorItem: AccountSelectorItem
)
