/*
 * Drives an address search screen in which every search text change or picked item starts a
 * suggestion fetch, and the result is turned into a new state. That state holds the text as shown,
 * the raw response and whether confirm is enabled. Confirming checks the stored suggestions again
 * with the validator; only on a match does it fetch coordinates and hand them to the router. Back
 * press hands null to the router instead. perform is the generic entry point and forwards to
 * handleViewEvent.
 */
package app.coroutines9

import androidx.lifecycle.LiveData
import app.dispatch9.CoroutinesDispatcherProvider
import lifecycleext.mapLiveData
import app.coroutine3.MortgageSuggestionsRepositoryImpl
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.interaction.AddressInteractor
import ru.telvoro.sybeza.domain.repo.MortgageSuggestionsRepository
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import ru.telvoro.sybeza.presentation.navigation.Router

class SearchAddressSuggestionsViewModel(
    internal val argumentModel: SearchAddressSuggestionsArgModel,
    private val validator: AddressSuggestionValidator,
    suggestionsRepository: MortgageSuggestionsRepositoryImpl,
    internal val addressInteractor: AddressInteractor,
    internal val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider
) : SearchSuggestionsViewModel<SearchAddressSuggestionsState, SearchAddressSuggestionsEvent>(SearchAddressSuggestionsState.buildInitial(argumentModel.address.orEmpty()), dispatcherProvider) {

    /**
     * Kept under the interface type, so loadSuggestions uses only MortgageSuggestionsRepository
     * members.
     */
    private val suggestionsRepository: MortgageSuggestionsRepository = suggestionsRepository

    override val stateLiveData: LiveData<SearchAddressSuggestionsState> = state.mapLiveData { it }
    override fun loadInitialState() {
        launchCoroutine {
            // The initial state comes from argumentModel.address or an empty string, and an empty
            // text skips the network request.
            loadSuggestions(stateData.searchedText).let(::updateState)
        }
    }

    // Suggestions are only requested for a non-blank search text
    private suspend fun loadSuggestions(searchText: String): SearchAddressSuggestionsState {
        // The returned state keeps the untrimmed text so the field shows exactly what was typed or
        // selected; only the request and the validator use the trimmed form.
        val trimmedSearchText = searchText.trim()
        val response = if (trimmedSearchText.isEmpty()) {
            null
        } else {
            suggestionsRepository.fetchBankSuggestions(trimmedSearchText)
        }
        var suggestions = response?.suggestions.orEmpty()
        // With blank text the list is empty and this is false. Text "Main St 5 " trims to "Main St
        // 5", which matches a suggestion with that value and level 8, so confirm is enabled.
        var isHouseLevelSuggestion = validator.isHouseLevelSuggestion(trimmedSearchText, suggestions)

        // stateData is read after the suspending fetch, so fields changed meanwhile are kept and
        // only these three are replaced.
        return stateData.copy(
            searchedText = searchText,
            isConfirmEnabled = isHouseLevelSuggestion,
            suggestionEntity = response
        )
    }

    fun handleViewEvent(viewEvent: SearchAddressSuggestionsEvent) {
        when (viewEvent) {
            is SearchAddressSuggestionsEvent.SearchedTextChanged -> {
                hasUserInteracted = false
                launchCoroutine {
                    loadSuggestions(viewEvent.searchedText).let(::updateState)
                }
            }

            is SearchAddressSuggestionsEvent.SelectAddressItem -> {
                (viewEvent.address + " ").let {
                    // The selected text, trailing space included, is shown at once, before its
                    // suggestions finish loading.
                    updateState {
                        copy(searchedText = it)
                    }
                    hasUserInteracted = false
                    launchCoroutine {
                        loadSuggestions(it).let(::updateState)
                    }
                }
                return
            }

            SearchAddressSuggestionsEvent.RequestCloseWithResult -> {
                // The check reruns on the stored response rather than reading isConfirmEnabled, so
                // it reflects the suggestions currently in state.
                val searchText = stateData.searchedText.trim()
                val suggestions = stateData.suggestionEntity?.suggestions.orEmpty()
                val isExistingAddress = validator.isHouseLevelSuggestion(searchText, suggestions)

                if (isExistingAddress) {
                    launchCoroutine {
                        // The trimmed text is sent. On Left the null result is discarded and
                        // nothing navigates; on Right the coordinates go to router.openItemByUuid.
                        addressInteractor.fetchCoordinates(
                            address = searchText,
                            withinRussia = true
                        ).fold(
                            ifLeft = {
                                null
                            },
                            ifRight = {
                                router.openItemByUuid(it)
                            }
                        )
                    }
                }
            }

            SearchAddressSuggestionsEvent.OnBackPressed -> {
                // Closes with a null result, with no validation or coordinate lookup.
                router.openItemByUuid(null)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a SearchAddressSuggestionsEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as SearchAddressSuggestionsEvent)
    }
}
