/*
 * Search loading state whose gradient loading model may be null, carrying the header model that
 * every SearchState overrides.
 */
package search.state

import ru.telvoro.search.presentation.model.GradientLoadingModel
import ru.telvoro.search.presentation.model.SearchHeaderModel
import ru.telvoro.search.presentation.state.SearchState

data class Loading(
    val gradientLoadingModel: GradientLoadingModel?,
    override val searchHeaderModel: SearchHeaderModel
) : SearchState
