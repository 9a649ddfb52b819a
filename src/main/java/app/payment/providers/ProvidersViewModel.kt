/*
 * Holds the state of a provider list screen. Query changes flow through a StateFlow collected from
 * init, and each value runs search. search cancels the previous request, fetches providers, stores
 * the raw list and maps it into state. Clicking a provider looks it up in that stored list, hands
 * it to the selection store and closes the flow.
 */
package app.payment.providers

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import prideno.mapper2.OperatorItemMapper
import paymentselection.PaymentSelectionStore
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.prideno.PaymentProvidersActions
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewEvent
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewState
import ru.telvoro.prideno.presentation.navigation.Router

class ProvidersViewModel(
    private val router: Router,
    private val providersActions: PaymentProvidersActions,
    internal val operatorMapper: OperatorItemMapper,
    private val transferData: PaymentSelectionStore
) : BaseViewModel<ProvidersViewState, ProvidersViewEvent>(ProvidersViewState()) {

    companion object {
        private const val MIN_SEARCH_LENGTH = 2
    }

    private var searchJob: Job? = null
    private val onSearchError: (Throwable) -> Unit = { updateState { it.copy(isSearching = false) } }
    internal var providers = emptyList<PaymentProvidersEntity.ProviderEntity>()

    /**
     * Because this is a StateFlow, setting a query equal to the current one emits nothing, so
     * repeating the same text does not start another search.
     */
    private val searchQueryFlow = MutableStateFlow<String?>(null)

    init {
        launchCoroutine {
            searchQueryFlow.collect { search(it) }
        }
        search(null)
    }

    override fun perform(event: ProvidersViewEvent) {
        when (event) {
            ProvidersViewEvent.BackClick -> router.navigateBack()
            is ProvidersViewEvent.SearchQueryChange -> searchQueryFlow.update { event.query }
            is ProvidersViewEvent.SearchFocusChange -> updateState { it.copy(showHintMinLength = event.hasFocus) }
            is ProvidersViewEvent.ProviderClick -> navigateToPayment(event)
            ProvidersViewEvent.RefreshClick -> search(stateData.searchQuery)
        }
    }

    private fun navigateToPayment(clickEvent: ProvidersViewEvent.ProviderClick) {
        // first throws if no stored provider has the clicked id.
        val provider = providers.first { it.id == clickEvent.providerItem.id }
        transferData.setSelectedMobileProvider(provider)
        router.closeFlow()
    }

    fun search(searchQuery: String?) {
        // Null or empty queries load the full list. Any other query must be non-blank and at least
        // two characters long, so "a" and "  " are ignored while "ab" searches.
        if (searchQuery.isNullOrEmpty() || (searchQuery.isNotBlank() && searchQuery.length >= MIN_SEARCH_LENGTH)) {
            updateState { it.copy(isSearching = true) }
            // Cancelling the earlier job keeps a slower, older response from overwriting newer
            // results.
            searchJob?.cancel()
            searchJob = launchCoroutine(onSearchError) {
                val providersEntity = providersActions.checkProviderAvailability(
                    100,
                    searchQuery
                )
                updateState {
                    providers = providersEntity.providers
                    it.copy(
                        operators = operatorMapper.fromDomain(providers),
                        isSearching = false
                    )
                }
            }
        } else return
    }
}
