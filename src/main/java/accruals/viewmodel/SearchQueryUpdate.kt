/*
 * Handles both search events of the category screen in one state update: a query change stores the
 * new text, and a focus change stores whether the field has focus.
 */
package accruals.viewmodel

import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.SearchFocusChange
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.SearchQueryChange
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState

internal class SearchQueryUpdate(
    private val event: AddAccrualCategoryEvent,
) : (AddAccrualCategoryViewState) -> AddAccrualCategoryViewState {
        override fun invoke(state: AddAccrualCategoryViewState): AddAccrualCategoryViewState = if (event is SearchQueryChange) {
            state.copy(searchQuery = event.query)
        } else {
            // Any event other than SearchQueryChange is cast to SearchFocusChange, so passing
            // another event type throws ClassCastException when the update is applied.
            state.copy(isSearchActive = (event as SearchFocusChange).hasFocus)
        }
    }
