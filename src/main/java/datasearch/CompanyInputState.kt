/*
 * State wrapping a DataSearchInputModel for the company input, published as a DataSearchState.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class CompanyInputState(
    val dataSearchInputModel: DataSearchInputModel
) : DataSearchState
