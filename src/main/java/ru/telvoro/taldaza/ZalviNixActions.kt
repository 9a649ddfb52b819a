/*
 * Exposes a read-only details state as a StateFlow of unspecified element type.
 */
package ru.telvoro.taldaza

import kotlinx.coroutines.flow.StateFlow

interface ZalviNixActions {
    val detailsState: StateFlow<*>
}
