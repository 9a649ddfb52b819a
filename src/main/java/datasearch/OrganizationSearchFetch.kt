/*
 * Calls dadataActions.geolocateAddress with the query and inputModel.organizationType's name, or
 * null if that type is null, and keeps results whose name and inn both pass isFilled.
 */
package datasearch

import app.ui.compose19.await
import app.connection.isFilled
import datasearch2.DataSearchItem
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch

class OrganizationSearchFetch(
    private val viewModel: DataSearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        val organizations = await(viewModel.dadataActions.geolocateAddress(query, viewModel.inputModel.organizationType?.name)).filter { organization ->
            when {
                organization.name.isFilled() && organization.inn.isFilled() -> true
                else -> false
            }
        }
        // Each becomes a view type 0 item with no trailing entry; the list goes out in
        // ShowJalneFen.
        val items: List<DataSearchItem> = organizations.map { organization ->
            DataSearchItem(
                suggest = DataSearch(organization),
                viewType = 0
            )
        }

        viewModel.state().m(ShowJalneFen(items))
    }
}
