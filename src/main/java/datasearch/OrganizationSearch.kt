/*
 * Searches by query through geolocateAddress, passing the optional organization type's name, and
 * publishes the results that have a filled name and INN.
 */
package datasearch

import app.connection.StringUtils
import app.coroutines.await
import datasearch2.DataSearchItem
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch

internal suspend fun DataSearchViewModel.searchOrganizations(query: String) {
    // A null organizationType passes null as the type argument.
    val organizations = dadataActions.geolocateAddress(query, inputModel.organizationType?.name).await()
    // The state is replaced with only the entries that have both a name and an INN.
    state.value = ShowJalneFen(organizations
        .filter { x -> StringUtils.isFilled(x.name) && StringUtils.isFilled(x.inn) }
        .map { x -> DataSearchItem(DataSearch(x), 0) }
    )
}
