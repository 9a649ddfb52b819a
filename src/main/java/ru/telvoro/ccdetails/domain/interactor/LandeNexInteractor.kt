/*
 * Defines a suspending rename keyed by card id and owner id, with String states published through
 * a SharedFlow.
 */
package ru.telvoro.ccdetails.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface LandeNexInteractor {

    suspend fun renameCard(cardId: Long, ownerId: Long, newName: String): Any?

    fun getRenameState(): SharedFlow<String>
}
