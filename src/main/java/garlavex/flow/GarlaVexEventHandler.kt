/*
 * Turns root view events for accrual screens into navigation and management actions. Message and
 * accrual events open their screen directly, with INN identifiers routed to the FNS screen.
 * Entrance events launch a coroutine that shows progress, syncs accruals, and reads the first
 * paging state that has data. It then picks out the subscriptions that match an identifier type
 * and branches on how many matched. For the accruals entrance, a single match also goes through
 * resolveAndOpen, which asks the repository before opening. perform is the entry point and hands
 * every event to handleViewEvent.
 */
package garlavex.flow

import flowutils.firstMatching
import ru.telvoro.garlavex.GarlaVexManagementActions
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.domain.entity.SubscriptionEntity
import ru.telvoro.garlavex.domain.repo.GarlaVexRepository
import ru.telvoro.garlavex.presentation.model.GarlaVexRootViewEvent
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class GarlaVexEventHandler(
    private val repository: GarlaVexRepository,
    private val actions: GarlaVexManagementActions,
    private val router: Router,
) : BaseViewModel() {

    /**
     * Any exception from fetchAccrualsByIds, a null result or an empty list all count as a missing
     * identifier and lead to the fallback. For example, an empty list gives false from isNotEmpty,
     * so the code calls selectAccrual and goBack.
     */
    suspend fun resolveAndOpen(
        params: GarlaVexParams, viewEvent: GarlaVexRootViewEvent.OpenAccrualsEntrance
    ) {
        // Пытаемся вызвать сервис по идентификатору
        val identifierExists = runCatching {
            repository.fetchAccrualsByIds(
                listOf(
                    GarlaVexEntity(
                        identifierType = params.identifierType.type, identifier = params.identifier
                    )
                )
            )
        }.getOrNull()?.isNotEmpty() == true

        // Если сервис вернул начисления по идентификатору, открываем
        // его
        if (identifierExists) {
            // Copies the same id, type and identifier. INN goes to the FNS screen and every other
            // type goes to details, both with sourceAccountId -1L.
            val selectedAccrual = GarlaVexParams(
                id = params.id, identifierType = params.identifierType, identifier = params.identifier
            )

            if (selectedAccrual.identifierType == IdentifierType.INN) router.openAccrualsForFns(
                selectedAccrual, sourceAccountId = -1L, entrance = viewEvent.entryPoint
            )
            else router.openAccrualsDetails(selectedAccrual, sourceAccountId = -1L, entrance = viewEvent.entryPoint)

            actions.loadAccruals()
        } else {
            // Fallback сценарий
            actions.selectAccrual(viewEvent.entryPoint)
            router.goBack()
        }
    }

    fun handleViewEvent(viewEvent: GarlaVexRootViewEvent) {
        when (viewEvent) {
            is GarlaVexRootViewEvent.OpenFnsAccrual -> router.openMessage(
                messageUuid = viewEvent.uuid, entrance = viewEvent.entryPoint, isAccruals = true
            )

            is GarlaVexRootViewEvent.OpenAccrual -> {
                // The routing here matches resolveAndOpen: INN opens the FNS screen and all other
                // types open the details screen.
                when (viewEvent.params.identifierType) {
                    IdentifierType.INN -> router.openAccrualsForFns(
                        params = viewEvent.params,
                        sourceAccountId = viewEvent.sourceAccountId,
                        entrance = viewEvent.entryPoint
                    )

                    else -> router.openAccrualsDetails(
                        params = viewEvent.params,
                        sourceAccountId = viewEvent.sourceAccountId,
                        entrance = viewEvent.entryPoint
                    )
                }
            }

            is GarlaVexRootViewEvent.OpenAccrualsEntrance -> launchCoroutine {
                router.showProgress(true)

                // Syncs first, then takes the first paging state whose data is not null. If data
                // or its subscriptions are null, the list is null and the final else branch runs.
                val garlaVexList = kotlin.run {
                    actions.syncAccruals()
                    val lce = actions.getAccrualsPagingData().firstMatching { state -> state.data != null }

                    // Keeps only subscriptions whose details are SubscriptionDetailsEntity with
                    // the requested type. An id that does not parse to Long becomes -1L. Example:
                    // three subscriptions where only one has the requested type give a list of
                    // size 1, so resolveAndOpen runs.
                    lce.data?.subscriptions?.mapNotNull { subscription ->
                        (subscription.details as? SubscriptionEntity.DetailsEntity.SubscriptionDetailsEntity)
                            ?.let { details ->
                                val identifierType = IdentifierType.get(details.type)
                                if (viewEvent.identifierType == identifierType) GarlaVexParams(
                                    subscription.id.toLongOrNull() ?: -1L,
                                    identifierType,
                                    details.identifier
                                )
                                else null
                            }
                    }
                }

                // Если в списке содержится ровно один элемент
                if (garlaVexList != null && garlaVexList.size == 1) {
                    // Проверяем начисления по идентификатору и открываем его
                    resolveAndOpen(garlaVexList.first(), viewEvent)
                } else if (garlaVexList != null && garlaVexList.isEmpty()) {
                    // No subscription of the requested type exists, so the code asks to add one,
                    // leaves the screen and reloads.
                    actions.addIdentifier(viewEvent.identifierType, viewEvent.entryPoint)
                    router.goBack()
                    actions.loadAccruals()
                } else {
                    // Runs for two or more matches, or when the list is null.
                    actions.selectAccrual(viewEvent.entryPoint)
                    router.goBack()
                }

                // Runs after every branch, including after resolveAndOpen finishes.
                router.showProgress(false)
            }

            is GarlaVexRootViewEvent.OpenTaxesEntrance -> launchCoroutine {
                router.showProgress(true)

                val garlaVexInnList = kotlin.run {
                    actions.syncAccruals()
                    val lce = actions.getAccrualsPagingData().firstMatching { state -> state.data != null }

                    // Unlike the accruals branch, this keeps whole subscription entities.
                    // Subscriptions without SubscriptionDetailsEntity details are dropped through
                    // the false default.
                    lce.data?.subscriptions?.filter { subscription ->
                        (subscription.details as? SubscriptionEntity.DetailsEntity.SubscriptionDetailsEntity)
                            ?.let { details ->
                                val identifierType = IdentifierType.get(details.type)
                                identifierType == IdentifierType.INN
                            }
                            ?: false
                    }
                }
                // Opens directly only when there is exactly one INN subscription. This path does
                // not check with the repository first.
                if (garlaVexInnList != null && garlaVexInnList.isNotEmpty() && garlaVexInnList.size == 1) {
                    garlaVexInnList.first().let { inn ->
                        val accrualInn = (inn.details as SubscriptionEntity.DetailsEntity.SubscriptionDetailsEntity)
                        val identifier = GarlaVexParams(
                            id = inn.id.toLongOrNull() ?: -1L,
                            identifierType = IdentifierType.INN,
                            identifier = accrualInn.identifier
                        )
                        router.openAccrualsForFns(
                            params = identifier, sourceAccountId = -1L, entrance = viewEvent.entryPoint
                        ) //FNS
                        actions.loadAccruals()
                    }
                } else {
                    // Runs when there are zero or several INN subscriptions, or when the list is
                    // null.
                    actions.selectAccrual(viewEvent.entryPoint)
                    router.goBack()
                }
                router.showProgress(false)
            }

        }.run { }
    }

    override fun perform(event: CoreViewEvent) {
        // An event that is not a GarlaVexRootViewEvent throws ClassCastException here.
        handleViewEvent(event as GarlaVexRootViewEvent)
    }
}
