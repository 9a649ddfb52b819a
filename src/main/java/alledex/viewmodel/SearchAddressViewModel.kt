/*
 * Runs an address search screen that sends a "Delivery_Statement_Address" analytics event when
 * created. Each filter query cancels the previous search job. An empty query resets the screen to
 * initial content, and any other query shows Loading while suggestions are fetched in a coroutine.
 * Picking an address saves it as a change that needs the nearest point updated, then routes
 * according to how the screen was opened.
 */
package alledex.viewmodel

import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.domain.entity.AddressChangeDataEntity
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.domain.repo.DadataRepository
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.alledex.presentation.model.event.SearchAddressEvent
import ru.telvoro.alledex.presentation.model.state.SearchAddressState
import ru.telvoro.alledex.presentation.navigation.Router
import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.auth3.SharedActionHolder

class SearchAddressViewModel(
    internal val router: Router,
    private val dadataRepository: DadataRepository,
    private val typeOpening: TypeOpeningSearchAddressScreen,
    private val deliveryCacheStorage: DeliveryCacheStorage,
    amplitudeEventHandler: SharedActionHolder
) : BaseViewModel(initialState = SearchAddressState.provideInitialSate()) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Holds only the most recent search; handleFilterList cancels it before starting another, so
     * at most one request launched here is kept.
     */
    private var searchJob: Job? = null

    private val searchCoroutineContext = ErrorHandlerConsumer(this, 25)

    init {
        // Unlike the result screen, delivery_method is always "point_of_issue" and geo is always
        // "false" here. Missing params give empty strings for the three document fields.
        val statementModel = deliveryCacheStorage.getParams()?.statementModel
        val accountInfo = mapOf(
            "delivery_method" to ("point_of_issue"),
            "geo" to false.toString(),
            "document_name" to (statementModel?.paramsAnalyticMap?.get("document_name") as String? ?: ""),
            "category_id" to (statementModel?.paramsAnalyticMap?.get("category_id") as String? ?: ""),
            "type_id" to (statementModel?.paramsAnalyticMap?.get("type_id") as String? ?: "")
        )
        (amplitudeEventHandler.action as AmplitudeActions).sendEvent("Delivery_Statement_Address", accountInfo)
    }

    /**
     * Casts every incoming event to SearchAddressEvent, so any other event type throws.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleViewEvent(viewEvent as SearchAddressEvent)
    }

    fun handleViewEvent(viewEvent: SearchAddressEvent) {
        when (viewEvent) {
            is SearchAddressEvent.FilterListAddresses -> handleFilterList(query = viewEvent.value)
            SearchAddressEvent.Back -> router.navigateBack()
            is SearchAddressEvent.PickAddress -> handleAddressChanged(entity = viewEvent.addressEntity)
        }
    }

    private fun handleFilterList(query: String) {
        // Cancelling before the empty check means that clearing the field also stops a pending
        // search that could otherwise replace InitialContent.
        searchJob?.cancel()
        if (query.isEmpty()) {
            updateState(SearchAddressState.InitialContent)
        } else {
            updateState(SearchAddressState.Loading)
            // For example, the query "Lenina" shows Loading, then Content with the suggestions, or
            // NotFoundAddress if the repository returns an empty list.
            searchJob = launchCoroutine(context = searchCoroutineContext) {
                val resultList: List<FormAddressEntity> = dadataRepository.fetchSuggestions(query = query)
                if (resultList.isNotEmpty()) {
                    updateState(SearchAddressState.Content(resultList))
                } else {
                    updateState(SearchAddressState.NotFoundAddress)
                }
            }
        }
    }

    private fun handleAddressChanged(entity: FormAddressEntity) {
        val changeAddress = AddressChangeDataEntity(
            addressEntity = entity,
            needUpdateNearestPoint = true,
        )
        // The change is saved before either routing step runs.
        dadataRepository.saveAddressChange(changeAddress)
        // BEFORE_MAP_SCREEN keeps this screen and only switches the router to loading, while
        // AFTER_MAP_SCREEN returns to the previous screen.
        when (typeOpening) {
            TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN -> router.setLoading(true)
            TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN -> router.navigateBack()
        }

    }
}
