/*
 * State wrapping a DataSearchInputModel for the address input, published as a DataSearchState.
 */
package datasearch

import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState

data class AddressInputState(
    val dataSearchInputModel: DataSearchInputModel
) : DataSearchState
