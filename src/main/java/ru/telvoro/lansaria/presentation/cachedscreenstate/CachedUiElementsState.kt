/*
 * Marker type with no members for the UI element state that CachedUiElementsStateHolder saves and
 * returns.
 */
package ru.telvoro.lansaria.presentation.cachedscreenstate

interface CachedUiElementsState {

}
