/*
 * Event holding a query string for the IssueBy field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class IssueByChangedEvent(
    val query: String
) : DataSearchEvent
