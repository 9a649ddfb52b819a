/*
 * State holding DataSearchItem rows; each fetch class passes one to state().m.
 */
package datasearch

import datasearch2.DataSearchItem
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class ShowJalneFen(
    val items: List<DataSearchItem>
) : DataSearchState
