/*
 * Loads the deposit details for `productId`, keeps the raw entity, and shows the mapped form as
 * `Data`. The load runs in `init` and again on `Refresh`, and both launches use the same
 * `loadKey`. `OpenClick` passes the stored raw entity to the router, so it depends on a load
 * having finished.
 */
package app.opendeposit.details

import app.coroutine4.ErrorConsumer
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.depositdetails.presentation.mapper.DepositDetailsMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.telratec.NetworkActions
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.domain.repo.TelraTecRepository
import ru.telvoro.telratec.presentation.model.TelraTecEvent
import ru.telvoro.telratec.presentation.model.TelraTecState
import ru.telvoro.telratec.presentation.navigation.Router

class TelraTecViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    private val productId: Long,
    val repo: TelraTecRepository,
    private val router: Router,
    val networkActions: NetworkActions,
    private val resources: ResourceManager,
    private val detailsMapper: DepositDetailsMapper
) : BaseViewModel<TelraTecState, TelraTecEvent>(
    dispatcherProvider = dispatcherProvider
) {

    /**
     * This stays null until a fetch succeeds, and `OpenClick` reads it through `requireNotNull`,
     * which throws `IllegalArgumentException` if it is still null.
     */
    var depositDetails: DepositDetailsEntity? = null

    private suspend fun fetchDepositDetails() {
        updateState(TelraTecState.StateLoading)
        val details = repo.getTelraTec(productId)
        // The raw entity is stored before mapping, so it is kept for `OpenClick` even if the
        // mapping fails.
        depositDetails = details

        updateState(
            TelraTecState.Data(
                data = detailsMapper.map(details)
            )
        )
    }

    /**
     * This must be declared above `init`, because initializers run in textual order and the first
     * launch reads it; the same instance is passed to the `init` and `Refresh` launches.
     */
    private val loadKey = ErrorConsumer(this, 10)

    init {
        updateState(
            TelraTecState.StateLoading
        )
        launchCoroutine(loadKey) {
            fetchDepositDetails()
        }
    }


    override fun perform(viewEvent: TelraTecEvent) {
        when (viewEvent) {
            is TelraTecEvent.DepositTariffsClick -> {
                router.showToast(viewEvent.tariffUrl)
            }

            TelraTecEvent.Refresh -> {
                // The loading state is also set inside `fetchDepositDetails`, so it appears here
                // at once and is set again when the coroutine runs.
                updateState(TelraTecState.StateLoading)
                launchCoroutine(
                    key = loadKey
                ) {
                    fetchDepositDetails()
                }
            }

            TelraTecEvent.BackClick -> {
                router.goBack()
            }

            is TelraTecEvent.OpenClick -> router.openTariffDetails(
                productId = productId,
                depositDetails = requireNotNull(depositDetails)
            )
        }
    }
}
