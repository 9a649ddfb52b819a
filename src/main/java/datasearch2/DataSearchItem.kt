package datasearch2

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch

/**
 * A row of the data search list: a suggestion (view type 0) or the trailing row without one
 * (view type 1), as DataSearchAdapter tells them apart.
 */
data class DataSearchItem(
    val suggest: DataSearch?,
    val viewType: Int,
)
