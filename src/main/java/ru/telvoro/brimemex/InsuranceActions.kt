/*
 * Declares a suspending insurance load by account string and opening insurance for an Account.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.account.Account

interface InsuranceActions {
    suspend fun loadInsurance(account: String): Any
    fun openInsurance(transaction: Account)
}
