/*
 * PIN contract: open for a Card, dismiss with no arguments, and observe untyped PIN events as a
 * flow.
 */
package ru.telvoro.carddetailsv2

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card

interface CardPinActions {
    fun openPin(card: Card)
    fun dismissPin()
    fun observePinEvents(): Flow<*>
}
