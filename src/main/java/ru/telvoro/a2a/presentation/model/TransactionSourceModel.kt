/*
 * Where a transaction's money comes from: a full account, a salary account, or a bank known only
 * by id.
 */
package ru.telvoro.a2a.presentation.model

import ru.telvoro.businessmodel.account.Account

sealed class TransactionSourceModel {
    data class AccountSource(val value: Account) : TransactionSourceModel()
    data class BankSource(val bankId: String) : TransactionSourceModel()
    data class SalaryAccountSource(val account: Account) : TransactionSourceModel()
}
