/*
 * Requisites screen state is either Loading or Content, which wraps one BraviTroRequisitesEntity
 * to show.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity

sealed class BraviTroRequisitesState : CoreViewState {

    data class Content(val content: BraviTroRequisitesEntity) : BraviTroRequisitesState()

    data object Loading : BraviTroRequisitesState()
}
