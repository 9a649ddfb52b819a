/*
 * State wrapping a DataSearchInputModel for the Inn input, as DataSearchState.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class InnInputState(
    val dataSearchInputModel: DataSearchInputModel,
) : DataSearchState
