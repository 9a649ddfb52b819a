/*
 * State wrapping a DataSearchInputModel for the IssueCode input, published as a DataSearchState.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class IssueCodeInputState(
    val dataSearchInputModel: DataSearchInputModel,
) : DataSearchState
