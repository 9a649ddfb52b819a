/*
 * Defines a suspending check of whether a transfer is available for a Card, returning a non-null
 * Boolean.
 */
package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface BankClientTransferAvailabilityUseCase {

    suspend fun isTransferAvailable(card: Card): Boolean
}
