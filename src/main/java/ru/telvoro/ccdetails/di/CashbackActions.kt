/*
 * Opens a card statement, passing the fromDetails flag to the implementation.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card

interface CashbackActions {

    fun openStatement(card: Card, fromDetails: Boolean)
}
