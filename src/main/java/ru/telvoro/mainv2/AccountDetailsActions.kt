/*
 * Declares a single call that receives an Account together with a separate Double balance.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.account.Account

interface AccountDetailsActions {

    fun openAccountDetails(account: Account, balance: Double)
}
