/*
 * Searches by query through searchParty and publishes only the results that have both a filled
 * code and a filled name, as a ShowJalneFen list.
 */
package datasearch

import app.connection.StringUtils
import app.coroutines.await
import datasearch2.DataSearchItem
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch

internal suspend fun DataSearchViewModel.searchFmsUnits(query: String) {
    val units = dadataActions.searchParty(query).await()
    // Entries that are missing either field are dropped, so a result can be an empty list.
    state.value = ShowJalneFen(units
        .filter { x -> StringUtils.isFilled(x.code) && StringUtils.isFilled(x.name) }
        .map { x -> DataSearchItem(DataSearch(x), 0) }
    )
}
