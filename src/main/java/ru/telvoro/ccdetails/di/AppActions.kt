/*
 * Navigation calls into app screens, keyed either by Account objects or by numeric account, card
 * and product ids.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.account.Account

interface AppActions {

    fun navigateToProductDetails(account: Account, productId: Long)

    fun openCardDetails(accountId: Long, cardId: Long, source: String)

    fun navigateToAccountDetails(accountId: Long)

    fun showProductsScreen()

    fun openAccountOrdering(account: Account)
}
