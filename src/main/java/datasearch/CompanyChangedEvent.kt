/*
 * Event holding a query string for the company field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class CompanyChangedEvent(
    val query: String
) : DataSearchEvent
