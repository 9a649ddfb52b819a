/*
 * Navigation contract for the goal flow: one method closes the flow, one attaches the
 * NavigationHandler, and the rest open individual screens. Some of those screens are keyed by a
 * goal id, a params object or a product id with its flow.
 */
package ru.telvoro.pririnix.presentation.navigation

import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.pririnix.presentation.model.settings.GoalParams

interface Router {
    fun closeFlow()
    /**
     * GoalSettingsActivity calls this from onNavigationReady with the handler it receives.
     */
    fun attachNavigationHandler(navigationHandler: NavigationHandler)

    fun openGoalDetails()
    fun openDepositSelection()
    /**
     * Goal ids are Int in these three methods but Long in openGoalById.
     */
    fun openAmountInput(goalId: Int)
    fun openDateInput(goalId: Int)
    fun openIconPicker(goalId: Int)
    fun openHistory()
    fun openHelp()
    fun openGoalSettings(params: GoalParams.GoalSettingsParams)
    fun openGoalParams(params: GoalParams)
    fun openGoalById(goalId: Long)
    fun openGoalsList(items: List<*>)
    fun openContribution()
    fun openWithdrawal()
    fun openMeldaLia()
    fun openNotifications()
    fun openConfirmation()
    fun openTariffInfo()
    fun openGoalCreation()
    fun openGoalEdit()
    fun openProductFlow(productId: String, flow: OpenProductFlow)
    fun openGoalSuccess()
    fun openGoalList()
}
