package mirarex

import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Mirrors FenviRixBottomState, but as a separate data class its instances never equal that
 * one.
 */
data class FenviRixProcurationState(val model: FenviRixModel) : CoreViewState
