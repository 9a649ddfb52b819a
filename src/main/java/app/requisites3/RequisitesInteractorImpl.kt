/*
 * Loads requisites from the repository and maps the DTO to a domain entity, forwards phone and
 * email requests, and holds screen state in a state flow. The state starts as Content with a
 * default Success entity and changes only through updateContent; loadRequisites returns its entity
 * without touching the state.
 */
package app.requisites3

import app.flow.Flow3
import app.flow.FlowUtils
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroRequisitesMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroRequisitesDto
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneRequest
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity
import ru.telvoro.digitalrublerequisites.domain.interactor.BraviTroRequisitesInteractor
import ru.telvoro.digitalrublerequisites.domain.repo.BraviTroRequisitesRepository
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState

class RequisitesInteractorImpl(
    private val braviTroRequisitesRepository: BraviTroRequisitesRepository,
    private val mapper: BraviTroRequisitesMapper,
) : BraviTroRequisitesInteractor {
    private val stateFlow =
        FlowUtils.mutableStateFlow<BraviTroRequisitesState>(
            BraviTroRequisitesState.Content(
                BraviTroRequisitesEntity.Success(),
            ),
        )

    override suspend fun loadRequisites(): BraviTroRequisitesEntity =
        mapper.toEntity(braviTroRequisitesRepository.loadRequisites() as BraviTroRequisitesDto)

    override suspend fun sendPhoneRequest(request: BraviTroPhoneRequest) =
        braviTroRequisitesRepository.sendPhoneRequest(request)

    override suspend fun sendEmailRequest(request: BraviTroEmailRequest) =
        braviTroRequisitesRepository.sendEmailRequest(request)

    override fun observeState(): Flow3<BraviTroRequisitesState> = FlowUtils.asStateFlow(stateFlow)

    override fun updateContent(state: BraviTroRequisitesState.Content) {
        // The whole state is replaced, and observers of observeState see the new value.
        stateFlow.value = state
    }
}
