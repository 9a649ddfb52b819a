/*
 * Bundles accounts, a position, amount helper text and bank data into one initial state.
 */
package ru.telvoro.me2me.presentation.model

import ru.telvoro.businessmodel.account.Account

data class InitialStateModel(
    val accounts: List<Account>,
    val position: Int,
    val amountHelperTextModel: AmountHelperTextModel,
    val bankModel: BankModel,
)
