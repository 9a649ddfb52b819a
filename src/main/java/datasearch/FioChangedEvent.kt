/*
 * Event holding a query string for the Fio field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class FioChangedEvent(
    val query: String
) : DataSearchEvent
