/*
 * Supplies AnimatedContent's content for a Boolean target: true shows the full SearchContent and
 * false shows SearchFilterBar. The constructor fixes the current text, result state, filter state
 * and callbacks. Each branch wraps those callbacks in remembered handler objects, so the same
 * instances survive recomposition until their keys change.
 */
package app.map.filters

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.operators.ui.SearchTextChangeHandler

import app.compose7.PairedActionHandler

import ru.telvoro.addressv2.presentation.model.MapFilterState
import ru.telvoro.addressv2.presentation.model.MapSearchResult
import ru.telvoro.addressv2.presentation.model.MapSearchResultState

import app.snackbar2.FilterActions

/**
 * Implementing the function type directly lets an instance be passed wherever a content lambda is
 * expected. The scope parameter is not read.
 */
internal class SearchResultsTransition(
    private val searchText: String,
    private val searchResultState: MapSearchResultState,
    private val onTextChange: (String) -> Unit,
    private val onSearchResultItemClick: (MapSearchResult) -> Unit,
    private val filterState: MapFilterState,
    private val filterActions: FilterActions,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {
    // Shows the full search with its results while searching, else the search and filter bar
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        state: Boolean,
    ) {
        if (state) {
            // Keyed on searchText and onTextChange, so the handler is rebuilt whenever either
            // changes. Typing "ca" and then "caf" creates a new one on each keystroke, so it never
            // holds old text.
            val textChange = remember(searchText, onTextChange) {
                SearchTextChangeHandler(searchText, onTextChange, 5)
            }
            // searchText is not a key here, so this handler is kept while the user types.
            val resultClick = remember(onSearchResultItemClick, onTextChange) {
                SearchResultClickHandler(onSearchResultItemClick, onTextChange, 0)
            }
            val close = remember(onSearchResultItemClick) {
                // This is passed as the no-argument close callback.
                SearchBarActionHandler(1, onSearchResultItemClick)
            }
            SearchContent(
                searchText = searchText,
                searchResultState = searchResultState,
                onTextChange = textChange,
                onSearchResultItemClick = resultClick,
                onCloseBottomSheet = close,
            )
        } else {
            // This is the same handler type as in the other branch, but it is a separate remember
            // call site with its own instance.
            val textChange = remember(searchText, onTextChange) {
                SearchTextChangeHandler(searchText, onTextChange, 6)
            }
            val cancelClick = remember(onSearchResultItemClick) {
                SearchBarActionHandler(2, onSearchResultItemClick)
            }
            // These three handlers differ only in the int each one is built with, and all are
            // keyed on onTextChange alone.
            val focusLost = remember(onTextChange) {
                SearchBarActionHandler(3, onTextChange)
            }
            val selectedCategory = remember(onTextChange) {
                SearchBarActionHandler(4, onTextChange)
            }
            val findRoute = remember(onTextChange) {
                SearchBarActionHandler(0, onTextChange)
            }
            // This is rebuilt when either filterActions or onTextChange changes.
            val filterAction = remember(filterActions, onTextChange) {
                PairedActionHandler(29, filterActions, onTextChange)
            }
            SearchFilterBar(
                text = searchText,
                onTextChange = textChange,
                onCancelClick = cancelClick,
                onFocusLost = focusLost,
                onSelectedCategory = selectedCategory,
                onFindRoute = findRoute,
                onFilterAction = filterAction,
                filterState = filterState,
            )
        }
    }
}
