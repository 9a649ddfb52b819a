/*
 * State wrapping a DataSearchInputModel for the Fio input, as DataSearchState.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class FioInputState(
    val dataSearchInputModel: DataSearchInputModel
) : DataSearchState
