/*
 * Contract for renaming an account, setting its limit, and reporting a nullable settings account.
 */
package ru.telvoro.ralbevan

import ru.telvoro.businessmodel.account.Account

interface AccountSettingsActions {
    fun setAccountName(name: String)
    fun setAccountLimit(limit: Long)
    fun onSettingsAccountChanged(account: Account?)
}
