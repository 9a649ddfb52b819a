/*
 * Event holding a query string for the IssueCode field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class IssueCodeChangedEvent(
    val query: String
) : DataSearchEvent
