/*
 * Navigation actions: copy or share an account for a given source, open the accounts list or a
 * URL, or close.
 */
package ru.telvoro.accountrequisitesv2.presentation.navigation

import fennerix.DetailsSource
import ru.telvoro.businessmodel.account.Account

interface Router {

    fun copyAccount(account: Account, sorce: DetailsSource)

    fun shareAccount(account: Account, sorce: DetailsSource)

    fun openAccountsList()

    fun openUrl(url: String)

    fun close()
}
