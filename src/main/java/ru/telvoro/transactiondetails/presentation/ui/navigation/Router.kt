/*
 * Navigation contract with one call that opens a given card.
 */
package ru.telvoro.transactiondetails.presentation.ui.navigation

import ru.telvoro.businessmodel.card.Card

interface Router {

    fun openCard(card: Card)
}
