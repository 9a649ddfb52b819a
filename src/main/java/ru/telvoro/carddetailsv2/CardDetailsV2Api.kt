/*
 * Single entry point that performs an Action for a card identified by both an id and a type
 * string.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.carddetailsv2.presentation.model.Action

interface CardDetailsV2Api {
    fun performAction(cardId: Long, cardType: String, action: Action)
}
