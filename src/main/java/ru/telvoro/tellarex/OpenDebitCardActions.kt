/*
 * Marked deprecated, so every use of this card-opening contract draws a compiler warning.
 */
package ru.telvoro.tellarex

import ru.telvoro.tellarex.domain.entity.OpenCardDebit

@Deprecated("Удалить все места использования")
interface OpenDebitCardActions {
    fun openDebitCard(card: OpenCardDebit)
    fun openCardDetails(cId: String, key: String)
}
