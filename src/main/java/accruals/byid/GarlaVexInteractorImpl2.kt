/*
 * Loads accruals through the repository and publishes the outcomes on two state flows: one for the
 * accruals list and one for a separate result holder. loadAccruals moves the list to Loading while
 * keeping any previously shown accruals, converts the params with the mapper, and then sets
 * Content or Error from the fetch outcome. loadAccrualsResult wraps its fetch in a Result and
 * stores it in the result flow. isAccrualSuccessful and submitAccrual query the repository and
 * report success as a Boolean, and submitAccrual changes state only after a successful response.
 */
package accruals.byid

import app.dispatch9.CoroutinesDispatcherProvider
import app.logging.DomainMapper
import app.result.toResultState
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import ru.telvoro.garlavex.SuccessScreenActions
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.domain.entity.AccrualsState
import ru.telvoro.garlavex.domain.interactor.AccrualsByInnInteractor
import ru.telvoro.garlavex.domain.repo.GarlaVexRepository
import ru.telvoro.businessmodel.accruals.IdentifierType

class GarlaVexInteractorImpl2(
    private val garlaVexRepository: GarlaVexRepository,
    private val entityMapper: DomainMapper,
    private val successScreenActions: SuccessScreenActions,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : AccrualsByInnInteractor {

    /**
     * Starts as Loading with no list, so collectors see a loading state until the first
     * loadAccruals finishes; it is internal so code in the same module can update it.
     */
    internal val accrualsStateFlow = MutableStateFlow<AccrualsState>(
        AccrualsState.Loading(null)
    )
    /**
     * Holds a success with a null value until loadAccrualsResult replaces it.
     */
    private val resultStateFlow = MutableStateFlow(ResultHolder(Result.success(null)))

    override val accruals: StateFlow<AccrualsState> = accrualsStateFlow.asStateFlow()
    override val result: StateFlow<ResultHolder> = resultStateFlow.asStateFlow()

    override suspend fun isAccrualSuccessful(accrualId: Long): Boolean {
        val res = garlaVexRepository.fetchAccrualById(accrualId)
        return res.isSuccessful
    }

    override suspend fun loadAccruals(params: List<GarlaVexParams>) {
        // Carries the accruals of a previous Content into Loading so the list stays visible during
        // a reload; coming from Loading or Error, the carried list is null.
        accrualsStateFlow.value = AccrualsState.Loading(
            accruals = (accrualsStateFlow.value as? AccrualsState.Content)?.accruals
        )
        val entity = params.map {
            // The cast throws if the mapper returns another type, and because this is outside
            // runCatching the exception reaches the caller instead of becoming an Error state.
            entityMapper.map(it) as GarlaVexEntity
        }
        // runCatching turns any Throwable from the fetch into a failure, which the fold below maps
        // to Error.
        val res = runCatching {
            garlaVexRepository.fetchAccrualsByIds(entity)
        }
        accrualsStateFlow.value = res.fold(
            onSuccess = {
                AccrualsState.Content(it)
            },
            onFailure = {
                AccrualsState.Error(it)
            }
        )
    }

    override suspend fun loadAccrualsResult() {
        val res = runCatching {
            garlaVexRepository.fetchAccrualByUuid(null)
        }
        resultStateFlow.value = res.toResultState()
    }

    override suspend fun submitAccrual(accrual: AccrualEntity): Boolean {
        val identifierType = IdentifierType.get(accrual.identifier.type.id)
        val res = garlaVexRepository.fetchAccrualsByIdentifier(
            identifierType,
            accrual.uin
        )
        // An unsuccessful response returns false and leaves both state flows unchanged.
        if (!res.isSuccessful)
            return false

        // Runs on the default dispatcher and suspends until the block ends, so true is returned
        // only after it completes.
        withContext(dispatcherProvider.defaultDispatcher) {
            RemoveAccrualFromStateAction(this@GarlaVexInteractorImpl2, accrual)
        }

        return true
    }
}
