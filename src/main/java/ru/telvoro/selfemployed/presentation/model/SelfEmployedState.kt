/*
 * Immutable screen snapshot that joins the network and navigation enums with a phone number and
 * two boolean flags; as a data class, updated states come from copy().
 */
package ru.telvoro.selfemployed.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class SelfEmployedState(
    val selfEmployedNetworkState: SelfEmployedNetworkState,
    val selfEmployedScreenNavigation: SelfEmployedScreenNavigation,
    val phoneNumber: String,
    val hasClient: Boolean,
    val enabledConnect: Boolean
) : CoreViewState
