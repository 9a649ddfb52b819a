/*
 * Holds the history screen's state: a refresh flag and a wrapped screen result.
 */
package app.cylafen.history

import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.CoreViewState

data class CylaLiaState(
    val isRefreshing: Boolean,
    val screenState: StateUpdate<*>,
) : CoreViewState
