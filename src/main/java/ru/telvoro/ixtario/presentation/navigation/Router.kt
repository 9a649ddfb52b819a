/*
 * Declares navigation actions for moving to a flow's next step or closing it.
 */
package ru.telvoro.ixtario.presentation.navigation

internal interface Router {

    fun openNextStep()

    fun closeFlow()
}
