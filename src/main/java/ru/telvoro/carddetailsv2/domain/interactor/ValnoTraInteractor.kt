/*
 * Card unblock contract: a state flow, a suspending request returning nothing, and unblockCard
 * returning a nullable ValnoTraValidateEntity.
 */
package ru.telvoro.carddetailsv2.domain.interactor

import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.card.Card

interface ValnoTraInteractor {
    fun observeUnblockState(): Flow<*>
    suspend fun requestUnblock(card: Card)
    suspend fun unblockCard(card: Card): ValnoTraValidateEntity?
}
