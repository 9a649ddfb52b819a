/*
 * Defines the bottom bar's view events: a tab click carrying its index, and a start event.
 */
package ru.telvoro.bottomnavbar.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BottomNavBarEvent : CoreViewEvent {

    data class TabClick(
        val selectedTabIndex: Int
    ) : BottomNavBarEvent

    data object StartEvent : BottomNavBarEvent
}
