package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.businessmodel.account.AccountType

/**
 * Account product, carrying both its numeric id and its cba.
 */
data class Account(
    val accountId: Long,
    val cba: String,
    val accountType: AccountType,
) : CashbackProductType
