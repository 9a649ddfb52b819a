/*
 * Implements GarlaVexInteractor by delegating to its collaborators. Every accrual query forwards
 * to the repository, and loadAccrualsByIds first maps each params object to an entity.
 * observeAccruals returns success events from successScreenActions instead. No state is kept
 * beyond the three collaborators.
 */
package accruals.byid

import app.logging.DomainMapper
import ru.telvoro.garlavex.SuccessScreenActions
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.domain.interactor.GarlaVexInteractor
import ru.telvoro.garlavex.domain.repo.GarlaVexRepository
import ru.telvoro.businessmodel.accruals.IdentifierType

/**
 * @see ru.telvoro.garlavex.domain.interactor.GarlaVexInteractor
 */
class GarlaVexInteractorImpl(
    garlaVexRepository: GarlaVexRepository,
    entityMapper: DomainMapper<GarlaVexParams, GarlaVexEntity>,
    successScreenActions: SuccessScreenActions
) : GarlaVexInteractor {

    override suspend fun loadAccrualById(id: Long) =
        repository.loadAccrualById(id)

    val entityMapper: DomainMapper<GarlaVexParams, GarlaVexEntity> = entityMapper
    /**
     * The mapper runs once per element in list order, so the repository gets entities that match
     * the ids position by position. An empty list yields an empty request.
     */
    override suspend fun loadAccrualsByIds(ids: List<GarlaVexParams>) =
        repository.fetchAccrualsByIds(ids.map { params -> entityMapper.map(params) })

    /**
     * This is declared below methods that read it, but property initializers still run during
     * construction, before any method can be called.
     */
    private val repository: GarlaVexRepository = garlaVexRepository
    override suspend fun markAccrualRead(id: Long) =
        repository.fetchAccrualById(id)

    override suspend fun searchAccrualsByIdentifier(
        identifierType: IdentifierType,
        identifier: String
    ) = repository.fetchAccrualsByIdentifier(identifierType, identifier)

    override suspend fun loadAccrualByUuid(uuid: String) =
        repository.fetchAccrualByUuid(uuid)

    private val successScreenActions: SuccessScreenActions = successScreenActions
    override fun observeAccruals() =
        successScreenActions.getSuccessEvents()
}
