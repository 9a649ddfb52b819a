/*
 * Declares a single call, openCcLimitChange, that takes a Card.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.card.Card

interface CcLimitChangeActions {

    fun openCcLimitChange(card: Card)
}
