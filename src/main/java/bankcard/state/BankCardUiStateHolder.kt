/*
 * Keeps one cached UI elements state in memory. Each save overwrites the last one, and getState
 * returns null until the first save.
 */
package bankcard.state

import ru.telvoro.lansaria.presentation.cachedscreenstate.CachedUiElementsState
import ru.telvoro.lansaria.presentation.cachedscreenstate.CachedUiElementsStateHolder

class BankCardUiStateHolder : CachedUiElementsStateHolder {

    private var state: CachedUiElementsState? = null

    override fun saveState(state: CachedUiElementsState) {
        this.state = state
    }

    override fun getState(): CachedUiElementsState? {
        return state
    }
}
