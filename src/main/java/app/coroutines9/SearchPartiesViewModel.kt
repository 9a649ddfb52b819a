/*
 * Drives the party search screen. Each SearchText event first updates the state through
 * SearchStateUpdater. Non-blank text is then emitted into searchDebounceFlow, and loadInitialState
 * collects that flow, queries the repository and stores the parties in state. Selecting an item
 * posts a SetCompanyNameAndAddressResultAndGoBackCommand built from either the matching suggestion
 * or the typed text. loadInitialState must be running for emitted texts to reach the repository.
 */
package app.coroutines9

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.collectLatest
import livedata.mapState
import app.coroutine3.MortgageSuggestionsRepositoryImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsEntity
import ru.telvoro.sybeza.domain.repo.MortgageSuggestionsRepository
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SetCompanyNameAndAddressResultAndGoBackCommand

class SearchPartiesViewModel(
    initialSearch: String?,
    suggestionsRepository: MortgageSuggestionsRepositoryImpl,
    internal val resourceManager: ResourceManager,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : SearchSuggestionsViewModel<
    SearchPartiesSuggestionsState,
    MortgagePartiesSuggestionsEntity?,
    SearchPartiesSuggestionsEvent,
>(
    initialSearch,
    SearchPartiesSuggestionsState(initialSearch ?: "", null),
    dispatcherProvider,
) {

    /**
     * The implementation passed in is held only through the MortgageSuggestionsRepository
     * interface.
     */
    private val suggestionsRepository: MortgageSuggestionsRepository = suggestionsRepository

    /**
     * Exposes only the suggestion list, falling back to an empty list when parties or its
     * suggestions are null.
     */
    override val stateLiveData = state.mapState { it.parties?.suggestions.orEmpty() }

    override fun loadInitialState() {
        launchCoroutine {
            // collectLatest cancels a repository call still in flight when newer text arrives, so
            // an older search cannot overwrite a newer result.
            searchDebounceFlow.collectLatest { searchText ->
                val parties = suggestionsRepository.searchParties(searchText)
                updateState { copy(parties = parties) }
            }
        }
    }

    fun handleEvent(viewEvent: SearchPartiesSuggestionsEvent) {
        when (viewEvent) {
            is SearchPartiesSuggestionsEvent.SearchText -> {
                val searchText = viewEvent.searchText
                // Blank input uses kind 0, which clears parties, and emits nothing. Non-blank
                // input uses kind 1, which keeps the old parties until the new search finishes.
                if (searchText.isBlank()) {
                    updateState(SearchStateUpdater(searchText, 0))
                } else {
                    updateState(SearchStateUpdater(searchText, 1))

                    // emit is a suspending call, so it runs in its own coroutine and does not
                    // block event handling.
                    launchCoroutine {
                        searchDebounceFlow.emit(searchText)
                    }
                }
            }
            is SearchPartiesSuggestionsEvent.SelectPartiesItem -> handleItemClick(viewEvent.itemType)
        }
    }

    /**
     * Any event that is not a SearchPartiesSuggestionsEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as SearchPartiesSuggestionsEvent)

    private fun handleItemClick(item: SearchFromDirectoryItemType.SearchParties) {
        if (item.isSearchItem) {
            // A search item without an inn throws IllegalArgumentException here.
            val id = requireNotNull(item.inn)
            val suggestions = stateData.parties?.suggestions.orEmpty()
            // The clicked inn is matched against the current suggestions. If no suggestion
            // matches, for example because a newer search replaced the list, the click posts
            // nothing.
            val partiesData = suggestions.firstOrNull { it.data.inn == id } ?: return
            commands.post(
                SetCompanyNameAndAddressResultAndGoBackCommand(
                    companyName = partiesData.value,
                    workAddress = partiesData.data.address.value,
                    companyInn = id
                )
            )
        } else {
            // For the free-text item, the typed text becomes the company name, and no address or
            // inn is sent.
            val searchText = stateData.searchText
            commands.post(
                SetCompanyNameAndAddressResultAndGoBackCommand(
                    companyName = searchText,
                    workAddress = null,
                    companyInn = null
                )
            )
        }
    }
}
