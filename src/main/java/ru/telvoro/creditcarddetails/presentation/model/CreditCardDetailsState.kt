/*
 * Immutable card details screen state in which every field has a default, so
 * CreditCardDetailsState() has empty text and no card.
 */
package ru.telvoro.creditcarddetails.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.mvvm.CoreViewState

data class CreditCardDetailsState(
    val cardName: String = "",
    val balance: String = "",
    val card: Card? = null
) : CoreViewState
