/*
 * Event holding a query string for the country field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class CountryChangedEvent(
    val query: String
) : DataSearchEvent
