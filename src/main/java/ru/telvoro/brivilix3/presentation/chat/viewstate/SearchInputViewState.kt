/*
 * Holds the search bar's state as one immutable value: the query, flags for visibility and
 * navigation, a total and current position, and a global search suggestion flag.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Only query has a default, so every other field must be given.
 */
@Immutable
data class SearchInputViewState(
    val query: String = "",
    val isFeatureEnabled: Boolean,
    val isSearchVisible: Boolean,

    val isBackArrowVisible: Boolean,

    val isNavigationVisible: Boolean,
    val isNavigationEnabled: Boolean,
    val isNavigating: Boolean,

    val total: Int,
    val current: Int,

    val showGlobalSearchSuggestion: Boolean
) : MviView.ViewState
