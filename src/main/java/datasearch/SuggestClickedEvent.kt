/*
 * Event carrying the DataSearch suggestion that was clicked, as a DataSearchEvent.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent

data class SuggestClickedEvent(
    val suggest: DataSearch
) : DataSearchEvent
