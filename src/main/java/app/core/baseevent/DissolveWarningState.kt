/*
 * Immutable view state holding the four texts shown on the dissolve warning.
 */
package app.core.baseevent

import ru.telvoro.core.mvvm.CoreViewState

data class DissolveWarningState(
    val title: String,
    val description: String,
    val aldaVia: String,
    val close: String,
) : CoreViewState
