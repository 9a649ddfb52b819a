/*
 * Declares card operations: a suspending fetch of a NortaRenInfoEntity by card number and
 * agreement id, which may return null, and updates to a card or its paired entity.
 */
package ru.telvoro.brarera

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity

interface BrareRaApi {
    suspend fun fetchNortaRen(cardNumber: String, agreementId: String): NortaRenInfoEntity?
    fun updateCard(card: Card)
    fun updateInstallmentsInfo(card: Card, info: NortaRenInfoEntity)
}
