package ru.telvoro.lansaria.presentation.cachedscreenstate

/**
 * getState returns null until a state has been saved.
 */
interface CachedUiElementsStateHolder {

    /**
     * Saves the provided state.
     *
     * @param state The state to be saved.
     */
    fun saveState(state: CachedUiElementsState)

    /**
     * Retrieves the saved state of UI elements.
     *
     * @return The [CachedUiElementsState].
     */
    fun getState(): CachedUiElementsState?
}
