/*
 * Exposes details state as a StateFlow<*>; closeDetails may return null.
 */
package ru.telvoro.brilavik

import kotlinx.coroutines.flow.StateFlow

public interface ZalviNixActions {
    public fun getDetailsState(): StateFlow<*>

    public fun closeDetails(): Unit?
}
