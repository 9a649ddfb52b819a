/*
 * Exposes a state flow of unspecified type and a refresh call whose result can be null.
 */
package ru.telvoro.mainproductscache

import kotlinx.coroutines.flow.StateFlow

internal interface BraviTroActions {
    fun getBraviTroState(): StateFlow<*>
    fun refreshBraviTro(): Unit?
}
