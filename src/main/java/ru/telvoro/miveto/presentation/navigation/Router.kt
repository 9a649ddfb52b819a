/*
 * Declares a router that exposes its state as a Flow2 and navigates either with a priority flag
 * and a q0_2 filter or from an AlsoRoute.
 */
package ru.telvoro.miveto.presentation.navigation

import alsonavigation.AlsoRoute
import androidx.room.q0_2
import app.flow.Flow2

interface Router {

    val routerState: Flow2

    fun navigateTo(
        isPrioritized: Boolean,
        filterBlock: q0_2,
    ): Any?

    fun handleRoute(route: AlsoRoute): Any?
}
