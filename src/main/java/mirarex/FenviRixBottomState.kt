/*
 * Data-class view state carrying a single FenviRixModel, compared by that model.
 */
package mirarex

import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.core.mvvm.CoreViewState

data class FenviRixBottomState(val model: FenviRixModel) : CoreViewState
