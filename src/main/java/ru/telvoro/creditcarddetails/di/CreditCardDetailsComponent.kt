/*
 * Exposes the feature's shared objects, namely common actions, the public API and a router. It
 * also offers two factory methods that build view models for a given card.
 */
package ru.telvoro.creditcarddetails.di

import creditcard.details.presentation.CreditCardDetailsViewModel

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.creditcarddetails.CardDetailsCommonActions
import ru.telvoro.creditcarddetails.CreditCardDetailsApi
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.creditcarddetails.presentation.navigation.Router

interface CreditCardDetailsComponent {

    val commonActions: CardDetailsCommonActions

    val creditCardDetailsApi: CreditCardDetailsApi

    val router: Router

    /**
     * The caller must already have a loaded Card before it can build the card widget view model.
     */
    fun createBelbeTiaViewModel(card: Card): BelbeTiaV3ViewModel

    /**
     * This takes a card id, whereas createBelbeTiaViewModel takes a whole Card.
     */
    fun createCardDetailsPresenter(cardId: Long): CreditCardDetailsViewModel
}
