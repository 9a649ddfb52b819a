/*
 * Error search state that carries only the header model SearchState requires.
 */
package search.state

import ru.telvoro.search.presentation.model.SearchHeaderModel
import ru.telvoro.search.presentation.state.SearchState

data class SearchErrorState(override val searchHeaderModel: SearchHeaderModel) : SearchState
