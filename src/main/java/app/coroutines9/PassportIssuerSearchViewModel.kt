/*
 * A view model for passport issuer search. Its state starts from the given text, or an empty
 * string when that is null. Events reaching perform are cast to the passport issuer event type and
 * handled by handleEvent. A text change launches a coroutine, and fetchSuggestions builds the next
 * state by copying the current one with the typed text and the repository's suggestions. Choosing
 * an item posts a command carrying a trimmed title and description. The base constructor used here
 * passes no initial text, so the base class starts no initial-text coroutine for this screen.
 */
package app.coroutines9

import app.accountdetails2.DispatchLambda
import androidx.lifecycle.h0_2
import app.coroutines8.SuspendBlockLambda
import app.dispatch9.CoroutinesDispatcherProvider
import livedata.mapState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageSuggestionsRepository
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerResultModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerSuggestionEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerSuggestionState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SetPassportIssuerResultAndGoBackCommand
import app.coroutine3.MortgageSuggestionsRepositoryImpl

class PassportIssuerSearchViewModel(
    initialText: String?,
    suggestionsRepository: MortgageSuggestionsRepositoryImpl,
    val resourceManager: ResourceManager,
    dispatcherProvider: CoroutinesDispatcherProvider
) : SearchSuggestionsViewModel(SearchPassportIssuerSuggestionState(initialText ?: ""), dispatcherProvider) {

    /**
     * Holds the injected implementation under the repository interface type, and fetchSuggestions
     * queries it.
     */
    val suggestionsRepository: MortgageSuggestionsRepository = suggestionsRepository

    /**
     * This live data is derived from the base state through mapState, and getStateLiveData returns
     * it.
     */
    val liveState = mapState(state, DispatchLambda(this, 8))

    override fun getStateLiveData(): h0_2<*> {
        return liveState
    }

    override fun loadInitialState() {
        launchCoroutine(executor = ViewModelActionCoroutine(this, null, 2))
    }

    // Blank input clears the suggestions without querying the repository.
    suspend fun fetchSuggestions(text: String): SearchPassportIssuerSuggestionState {
        val trimmedText = text.trim()
        val result = if (trimmedText.isEmpty()) {
            null
        } else {
            suggestionsRepository.fetchAddressSuggestions(trimmedText)
        }
        // The untrimmed text goes into the state while the trimmed text is what is queried, so "
        // 12 " searches for "12" but stores "  12 ". A null result becomes an empty list. The cast
        // throws if stateData holds any other state type.
        return (stateData as SearchPassportIssuerSuggestionState).copy(
            text,
            result?.suggestions ?: emptyList()
        )
    }

    fun handleEvent(viewEvent: SearchPassportIssuerSuggestionEvent) {
        when (viewEvent) {
            is SearchPassportIssuerSuggestionEvent.IssuerTextChanged -> {
                val text = viewEvent.text
                // Clears the shared pending flag from the base class before the search for the
                // latest text is launched.
                searchPending = false
                launchCoroutine(executor = SuspendBlockLambda(text, this, null, 5))
            }

            is SearchPassportIssuerSuggestionEvent.SelectSuggestionItem -> {
                val suggestionItem = viewEvent.itemOfType
                val title = suggestionItem.title.orEmpty().trim()
                // Only search items keep a description. Any other item yields an empty
                // description, so the result carries just its title.
                val description = if (suggestionItem.isSearchItem) {
                    suggestionItem.description.orEmpty().trim()
                } else {
                    ""
                }
                commands.post(SetPassportIssuerResultAndGoBackCommand(SearchPassportIssuerResultModel(title, description)))
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a passport issuer event makes this cast throw.
        handleEvent(viewEvent as SearchPassportIssuerSuggestionEvent)
    }
}
