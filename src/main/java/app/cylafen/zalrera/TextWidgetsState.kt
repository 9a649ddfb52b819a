/*
 * Holds an untyped list of text widgets as view state, printed as StateData.
 */
package app.cylafen.zalrera

import ru.telvoro.core.mvvm.CoreViewState

data class TextWidgetsState(val textWidgets: List<*>) : CoreViewState {

    override fun toString(): String = "StateData(textWidgets=$textWidgets)"
}
