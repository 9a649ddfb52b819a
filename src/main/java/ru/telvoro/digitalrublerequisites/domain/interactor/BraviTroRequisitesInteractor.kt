/*
 * Declares the domain contract for the requisites screen: it exposes a Flow3 stream of screen
 * state, a suspending load that yields the requisites entity, and suspending phone and email
 * requests whose results are untyped.
 */
package ru.telvoro.digitalrublerequisites.domain.interactor

import app.flow.Flow3
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneRequest
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState

interface BraviTroRequisitesInteractor {
    fun observeState(): Flow3<BraviTroRequisitesState>
    suspend fun loadRequisites(): BraviTroRequisitesEntity
    suspend fun sendPhoneRequest(request: BraviTroPhoneRequest): Any?
    suspend fun sendEmailRequest(request: BraviTroEmailRequest): Any?
    fun updateContent(state: BraviTroRequisitesState.Content): Unit?
}
