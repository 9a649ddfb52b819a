/*
 * Event holding a query string for the Inn field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class InnChangedEvent(
    val query: String
) : DataSearchEvent
