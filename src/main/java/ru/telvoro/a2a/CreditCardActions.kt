/*
 * Suspending calls that save cards and update one card's limit.
 */
package ru.telvoro.a2a

import java.math.BigDecimal

interface CreditCardActions {
    /**
     * Takes a star-projected ArrayList, so no element type is checked here.
     */
    suspend fun saveCards(cardFullDataEntities: ArrayList<*>)
    suspend fun updateCardLimit(cardId: String, limitInDomesticCurrency: BigDecimal)
}
