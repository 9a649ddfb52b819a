/*
 * Search screen state: the current query, a nothing-found flag, the category items shown and the
 * suggestion chips.
 */
package app.events8

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.zallelix.presentation.ui.common.model.CategoriesScreenItemModel

data class SearchViewState(
    val currentQuery: String,
    val isNothingFound: Boolean,
    val content: List<CategoriesScreenItemModel>,
    val suggestionChips: List<SearchActionChipModel>,
) : CoreViewState
