/*
 * Opening needs a non-null Account, and the call gives back no result.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.account.Account

interface BrimeMexActions {
    fun openAccountDetails(account: Account)
}
