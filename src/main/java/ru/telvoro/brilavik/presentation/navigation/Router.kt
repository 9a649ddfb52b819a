/*
 * Declares the feature's navigation actions (home, back, closing the flow, success and
 * operation-status screens) plus a setter for the NavigationHandler it uses.
 */
package ru.telvoro.brilavik.presentation.navigation

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.brilavik.presentation.model.OperationStatusParams

interface Router {

    fun setNavigationHandler(navigationHandler: NavigationHandler)
    fun openHome()
    fun goBack()
    fun closeFlow()
    /**
     * The only suspending method here, so callers must invoke it from a coroutine.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)
    fun showOperationStatus(params: OperationStatusParams)
}
