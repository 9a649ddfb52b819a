/*
 * Event holding a query string for the address field, as DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class AddressChangedEvent(
    val query: String
) : DataSearchEvent
