/*
 * Declares the navigation actions the presentation layer calls: going back, opening the success,
 * disable-warning and legal-conditions screens with their data, and opening the broker account,
 * the main screen or a URL.
 */
package ru.telvoro.gartero.presentation.navigation

import ru.telvoro.gartero.presentation.model.LawyersConditionsModel
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface Router {
    fun navigateBack()

    /**
     * Only this method suspends, so callers must invoke it from a coroutine.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)

    fun showDisableWarning(state: RepositDisableWarningState)

    fun showLawyersConditions(model: LawyersConditionsModel)

    fun openBrokerAccount()

    fun openMain()

    fun openUrl(url: String)
}
