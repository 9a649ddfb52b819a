/*
 * Holds a header and two untyped lists, items and overlayItems, as view state.
 */
package app.tellarex.ui

import ru.telvoro.core.mvvm.CoreViewState

data class RendaRioDetailViewState(
    val header: Header,
    val items: List<Any>,
    val overlayItems: List<Any>
) : CoreViewState
