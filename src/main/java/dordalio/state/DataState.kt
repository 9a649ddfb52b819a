/*
 * Holds a success model as a view state.
 */
package dordalio.state

import ru.telvoro.dordalio.presentation.model.SuccessModel
import ru.telvoro.core.mvvm.CoreViewState

data class DataState(val data: SuccessModel) : CoreViewState
