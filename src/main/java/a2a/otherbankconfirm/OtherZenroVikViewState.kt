/*
 * Immutable texts for the other-bank confirmation screen, where only the subtitle is nullable.
 */
package a2a.otherbankconfirm

import ru.telvoro.core.mvvm.CoreViewState

data class OtherZenroVikViewState(
    val title: String,
    val subtitle: String?,
    val setupButtonText: String,
    val skipButtonText: String,
) : CoreViewState
