/*
 * A view model for position code search. Its state starts with the given text, or an empty string
 * when that is null, and no codes. The raw initial text also goes to the base class, which
 * launches an initial coroutine when it is not null. Blank input updates the state without
 * touching the repository, while non-blank input launches SuggestionsCollector. Selecting a code
 * looks it up among the loaded records and posts a command with that record's code and nameRu.
 */
package app.coroutines9

import androidx.lifecycle.h0_2
import app.carddetails6.SwitchingLambda
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageSuggestionsRepository
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SetPositionCodeResultAndGoBackCommand
import app.coroutine3.MortgageSuggestionsRepositoryImpl
import androidx.lifecycle.map

class PositionCodeSearchViewModel(
    initialSearchText: String?,
    suggestionsRepository: MortgageSuggestionsRepositoryImpl,
    dispatcherProvider: CoroutinesDispatcherProvider
) : SearchSuggestionsViewModel(initialSearchText, SearchPositionCodeSuggestionsState(initialSearchText.orEmpty(), null), dispatcherProvider) {

    val suggestionsRepository: MortgageSuggestionsRepository = suggestionsRepository

    /**
     * This live data is mapped from the base state with the lifecycle map extension, and
     * getStateLiveData returns it.
     */
    val liveState = state.map(SwitchingLambda(6))

    override fun getStateLiveData(): h0_2<*> {
        return liveState
    }

    override fun loadInitialState() {
        launchCoroutine(executor = ViewModelActionCoroutine(this, null, 1))
    }

    fun handleSearchEvent(viewEvent: SearchPositionCodeSuggestionsEvent) {
        when (viewEvent) {
            is SearchPositionCodeSuggestionsEvent.SearchText -> {
                val searchText = viewEvent.searchText
                // isBlank is also true for text made only of whitespace, such as "  ", so that
                // text takes this path as well.
                if (searchText.isBlank()) {
                    // Only the state is updated here, through SearchStateUpdater, and no
                    // suggestion request is made.
                    updateState(SearchStateUpdater(searchText, 2))
                } else {
                    launchCoroutine(executor = SuggestionsCollector(this, searchText, null))
                }
            }

            is SearchPositionCodeSuggestionsEvent.SelectPositionCodeItem -> {
                // Nothing is posted if positionCodes or records is null or no record matches. When
                // codes are duplicated, the first matching record is used.
                val positionCode = viewEvent.positionCode
                (stateData as SearchPositionCodeSuggestionsState).positionCodes?.records?.firstOrNull {
                    it.code == positionCode
                }?.let { selectedItem ->
                    commands.post(SetPositionCodeResultAndGoBackCommand(selectedItem.code, selectedItem.nameRu))
                }
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        handleSearchEvent(viewEvent as SearchPositionCodeSuggestionsEvent)
    }
}
