/*
 * Declares suspending loads of installment data and debt, plus card-settings and error-display
 * actions. userId is a String when loading but a Long when applying settings.
 */
package ru.telvoro.brarera

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity

interface QualeTraActions {
    suspend fun loadInstallments(cardAccountNumber: String, userId: String): NortaRenInfoEntity?
    fun applyCardSettings(card: Card, userId: Long, defaultErrorMessageResId: Int)
    fun showError(text: String)
    suspend fun fetchInstallmentDebt(uuid: String): Any?
}
