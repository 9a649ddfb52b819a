/*
 * State wrapping a DataSearchInputModel for the country input, published as a DataSearchState.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class CountryInputState(
    val dataSearchInputModel: DataSearchInputModel
) : DataSearchState
