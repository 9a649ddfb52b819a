/*
 * Builds the search input view state from the search store state, copying the query, feature and
 * visibility flags, navigation flags and result counts.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState

@StabilityInferred(parameters = 0)
@ScreenScope
class SearchStateToViewState @Inject constructor() : (SearchStore.State) -> SearchInputViewState {
    override fun invoke(state: SearchStore.State): SearchInputViewState {
        // The current index is shifted by one for display, so index 0 with 5 results gives current
        // 1 and total 5; every other field is copied unchanged.
        return SearchInputViewState(
            query = state.query,
            isFeatureEnabled = state.featureAvailable,
            isSearchVisible = state.searchVisible,
            isBackArrowVisible = state.backArrowVisible,
            isNavigationVisible = state.navigationVisible,
            isNavigationEnabled = state.navigationEnabled,
            isNavigating = state.navigatingToResult,
            total = state.totalResults,
            current = state.currentIndex + 1,
            showGlobalSearchSuggestion = state.suggestGlobalSearch
        )
    }
}
