/*
 * Searches dadataActions.searchFio with the query, keeps responses whose value passes isFilled,
 * maps each to a view type 0 DataSearchItem and passes them in ShowJalneFen to
 * viewModel.state().m.
 */
package datasearch

import app.ui.compose19.await
import app.connection.isFilled
import datasearch2.DataSearchItem
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch

class FioSearchFetch(
    private val viewModel: DataSearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        val cleanResponses = await(
            viewModel.dadataActions.searchFio(query)
        ).filter { response ->
            when {
                response.value.isFilled() -> true
                else -> false
            }
        }
        // No trailing item is added here, so zero matches give an empty list.
        val items = cleanResponses.map { response ->
            DataSearchItem(
                suggest = DataSearch(response),
                viewType = 0
            )
        }
        viewModel.state().m(ShowJalneFen(items))
    }
}
