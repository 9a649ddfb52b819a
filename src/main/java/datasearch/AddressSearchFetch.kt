/*
 * Searches addresses for the query via dadataActions, drops those whose postalCode fails isFilled,
 * and passes the items in ShowJalneFen to viewModel.state().m.
 */
package datasearch

import app.ui.compose19.await
import app.connection.isFilled
import datasearch2.DataSearchItem
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch

class AddressSearchFetch(
    private val viewModel: DataSearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        val suggests = await(viewModel.dadataActions.searchAddress(query)).filter { address ->
            address.postalCode.isFilled()
        }
        // Kept addresses become view type 0 items plus one trailing view type 1 item, so 3 matches
        // give 4 items and none gives 1.
        val items = suggests.map { address ->
            DataSearchItem(
                suggest = DataSearch(address),
                viewType = 0
            )
        }.toMutableList().apply {
            // завершающий элемент без подсказки
            add(
                DataSearchItem(
                    suggest = null,
                    viewType = 1
                )
            )
        }
        viewModel.state().m(ShowJalneFen(items))
    }
}
