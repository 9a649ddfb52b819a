/*
 * Pairs a business account with the account selector item that represents it in a picker.
 */
package ru.telvoro.dranevia.presentation.model

import account.selector.AccountSelectorItem
import ru.telvoro.businessmodel.account.Account

data class SelectedAccountModel(
    val account: Account,
    val accountSelectorItem: AccountSelectorItem
)
