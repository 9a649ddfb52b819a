/*
 * Declares a synchronous SalaryState getter, a click that takes an Account, and a suspending load.
 */
package ru.telvoro.mainv2

import common.SalaryState
import ru.telvoro.businessmodel.account.Account

interface SalaryAccountActions {

    fun getSalaryAccountEntity(): SalaryState

    fun onSalaryAccountClick(account: Account)

    suspend fun loadSalaryAccount()
}
