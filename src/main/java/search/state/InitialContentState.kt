/*
 * Search state carrying a suggestions list and a flag for whether suggestions are still loading,
 * alongside the shared header model.
 */
package search.state

import ru.telvoro.search.presentation.model.SearchHeaderModel
import ru.telvoro.search.presentation.state.SearchState

data class InitialContent(
    val suggestions: List<Any>,
    val isSuggestionsLoading: Boolean,
    override val searchHeaderModel: SearchHeaderModel
) :
    SearchState
