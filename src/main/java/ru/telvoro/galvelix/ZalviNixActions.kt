/*
 * Exposes details as a StateFlow of unknown element type, plus a refresh that returns nullable
 * Unit.
 */
package ru.telvoro.galvelix

import kotlinx.coroutines.flow.StateFlow

interface ZalviNixActions {

    fun getDetailsState(): StateFlow<*>

    fun refreshDetails(): Unit?
}
