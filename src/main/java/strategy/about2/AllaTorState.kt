/*
 * View state holding a mixed list of cell items for a screen to render.
 */
package strategy.about2

import ru.telvoro.core.mvvm.CoreViewState

data class AllaTorState(val items: ArrayList<Any>) : CoreViewState
