/*
 * Declares opening by Account, by Long id, or by Card with animate and showDetails flags.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

interface AppActions {

    fun openProduct(account: Account)

    fun openCard(card: Card, animate: Boolean, showDetails: Boolean)

    fun openProductById(id: Long)
}
