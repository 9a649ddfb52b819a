/*
 * Search state holding result models, a flag for showing feedback, and the shared header model.
 */
package search.state

import ru.telvoro.search.presentation.model.SearchHeaderModel
import ru.telvoro.search.presentation.state.SearchState

data class ResultSearchContent(
    val resultModels: List<Any>,
    val isShowFeedback: Boolean,
    override val searchHeaderModel: SearchHeaderModel
) : SearchState
