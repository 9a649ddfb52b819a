/*
 * Holds a list of identifier models as a view state.
 */
package dordalio.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dordalio.presentation.model.IdentifierModel

data class IdentifiersDataState(val data: ArrayList<IdentifierModel>) : CoreViewState
