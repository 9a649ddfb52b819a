/*
 * Holds the state of the order list screen and turns view events into navigation or reloads. The
 * init block and the retry event each set Loading first and then start loadListContent. That call
 * replaces Loading with Content, or with Error when the account is not activated. Opening an order
 * starts listening for navigation results through ListNavResultCollector before the order screen
 * opens. When the view model is cleared, it drops the shared component in DaldeVanHolder.
 */
package bravitro.syvitor.list

import app.bravitro.transfers.DaldeVanHolder
import bravitro.syvitor.navigation.NavResultHandler
import kotlinx.coroutines.Job
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.CreateSETListRequestEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.daldevan.BraviTroSdkActions
import ru.telvoro.daldevan.MainProductsCacheActions
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.entity.envelope.EnvelopeRequestEntity
import ru.telvoro.daldevan.domain.interactor.ListInteractor
import ru.telvoro.daldevan.presentation.mapper.SetListEntityToModelMapper
import ru.telvoro.daldevan.presentation.mapper.SetOrderEntityToModelMapper
import ru.telvoro.daldevan.presentation.mapper.SetOrderModelToEntityMapper
import ru.telvoro.daldevan.presentation.model.list.ListEvent
import ru.telvoro.daldevan.presentation.model.list.ListState
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import ru.telvoro.daldevan.presentation.navigation.Router

class ListViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val interactor: ListInteractor,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val braviTroSdkActions: BraviTroSdkActions,
    private val setListEntityToModelMapper: SetListEntityToModelMapper,
    private val setOrderEntityToModelMapper: SetOrderEntityToModelMapper,
    private val setOrderModelToEntityMapper: SetOrderModelToEntityMapper,
    val navResultHandler: NavResultHandler
) : BaseViewModel<ListState, ListEvent>(initialState = ListState.Loading) {

    /**
     * Holds the coroutine that collects navigation results, which openOrder starts; it is not the
     * list load.
     */
    private var loadJob: Job? = null

    init {
        updateState(ListState.Loading)
        launchCoroutine(errorConsumer) {
            loadListContent()
        }
    }

    fun handleEvent(viewEvent: ListEvent) {
        when (viewEvent) {
            ListEvent.BackClick -> router.goBack()
            ListEvent.BackToMainClick -> router.openSuccessScreen()
            ListEvent.CreateAutoTransferClick -> openOrder(null)
            is ListEvent.OnItemClick -> openOrder(viewEvent.model)
            ListEvent.RetryClick -> {
                updateState(ListState.Loading)
                launchCoroutine(errorConsumer) {
                    loadListContent()
                }
            }
            ListEvent.Refresh -> {
                // Keeps a copy of the content as it was before the refresh; the safe cast gives
                // null if the state is not Content.
                savedContent = (stateData as? ListState.Content)?.copy()
                // Unlike retry, a refresh keeps the current list on screen and only sets
                // isLoading; this cast needs the state to be Content.
                stateData = (stateData as ListState.Content).copy(isLoading = true)
                launchCoroutine(errorConsumer) {
                    loadListContent()
                }
            }
        }
    }

    var savedContent: ListState.Content? = null
    fun openOrder(model: OrderModel?) {
        // Stops the previous listener so that each navigation result is handled by one collector
        // only.
        loadJob?.cancel()
        // Listen for the result of the opened order screen
        loadJob = launchCoroutine {
            // Collecting suspends for as long as the job lives and passes every emitted NavResult
            // to the collector.
            navResultHandler.navResults.collect(ListNavResultCollector(this@ListViewModel))
        }

        // A null model opens the confirmation screen with no entity, which is the create path.
        router.openOrderConfirmation(entity = model?.let {
            setOrderModelToEntityMapper.map(it)
        })
    }

    fun replaceOrderInList(
        list: List<OrderModel>,
        order: SetOrderEntity,
        isInternal: Boolean
    ): List<OrderModel> {
        // Matches by id, so an order with id 5 replaces only the element whose id is 5; with no
        // match, or when isInternal is false, the list stays as it was.
        return if (isInternal) {
            list.map {
                if (it.id == order.id) setOrderEntityToModelMapper.map(order)
                else it
            }
        } else {
            list
        }
    }

    internal suspend fun loadListContent() {
        // Any account state other than Activated, including missing data, sets Error and returns
        // before any request is made.
        val mainProducts = (mainProductsCacheActions.getProducts().value.data as? BraviTroAccountState.Activated) ?: run {
            updateState(ListState.Error)
            return
        }
        val rubleAccount = CreateSETListRequestEntity(
            nsi = mainProducts.fiId,
            pbrId = mainProducts.rordId,
            customerId = mainProducts.cbClientId
        )
        val transfer = braviTroSdkActions.getSdkTransfer()
        // The list request uses the envelope from the SDK transfer, and its result is mapped
        // straight into Content.
        val list = interactor.loadList(EnvelopeRequestEntity(transfer.envelope))
        updateState(
            ListState.Content(
                data = setListEntityToModelMapper.map(list)
            )
        )
    }

    private fun closeLastViewModel() {
        // Drops the component held in the shared holder so that it does not outlive this screen.
        DaldeVanHolder.INSTANCE.daldeVanComponent2 = null
    }

    override fun onCleared() {
        closeLastViewModel()
        super.onCleared()
    }

    /**
     * Events sent through the base class are routed to the same handler as direct calls.
     */
    override fun perform(event: ListEvent) {
        handleEvent(event)
    }
}
