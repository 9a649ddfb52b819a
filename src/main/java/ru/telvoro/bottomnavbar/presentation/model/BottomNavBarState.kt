/*
 * Holds the bottom bar view state, which consists only of its navigation params.
 */
package ru.telvoro.bottomnavbar.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BottomNavBarState(
    val bottomNavParams: BottomNavParams
) : CoreViewState
