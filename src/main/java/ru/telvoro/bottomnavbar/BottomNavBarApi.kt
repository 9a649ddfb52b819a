/*
 * Controls the bottom bar and exposes its event stream. Navigate and open default to show, so an
 * implementer that overrides only show and hide gets the same result from all three.
 */
package ru.telvoro.bottomnavbar

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams

interface BottomNavBarApi {
    val events: SharedFlow<*>

    fun show(params: BottomNavParams)

    fun hide(params: BottomNavParams)

    fun navigate(params: BottomNavParams) = show(params)

    fun open(params: BottomNavParams) = show(params)
}
