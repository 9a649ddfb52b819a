package ru.telvoro.lansaria.presentation.cachedscreenstate

import cachedstate.UiElementsState

/**
 * saveState takes UiElementsState but getState returns CachedUiElementsState, so callers never get
 * the same type back.
 */
interface CachedUiElementsStateHolder {

    /**
     * Saves the provided state.
     *
     * @param state The state to be saved.
     */
    fun saveState(state: UiElementsState)

    /**
     * Retrieves the saved state of UI elements.
     *
     * @return The [CachedUiElementsState].
     */
    fun getState(): CachedUiElementsState
}
