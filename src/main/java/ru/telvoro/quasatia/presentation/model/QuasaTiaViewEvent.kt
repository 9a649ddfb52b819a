/*
 * Sealed view events let a when over QuasaTiaViewEvent be exhaustive; four are data-free
 * singletons, and only the scroll event carries a position.
 */
package ru.telvoro.quasatia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QuasaTiaViewEvent : CoreViewEvent {
    data object SrcAccountClickEvent : QuasaTiaViewEvent
    data object ReplenishEvent : QuasaTiaViewEvent
    data object BackEvent : QuasaTiaViewEvent
    data object RefreshBraviTroEvent : QuasaTiaViewEvent
    data class SrcAccountScrollPositionEvent(val position: Int) : QuasaTiaViewEvent
}
