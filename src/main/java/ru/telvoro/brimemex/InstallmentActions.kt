/*
 * Declares installment operations: showing one by card string, showing NortaRen info for a Card,
 * suspending pay and load calls that return Any, and a close keyed by a Long type.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity

interface InstallmentActions {
    fun showInstallment(card: String)
    fun showNortaRen(params: Card, model: NortaRenInfoEntity)
    suspend fun payInstallment(cardId: String, transactionId: String): Any
    suspend fun loadInstallment(transactionId: String): Any
    fun closeInstallment(closeType: Long)
}
