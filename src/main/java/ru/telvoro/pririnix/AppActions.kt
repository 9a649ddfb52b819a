/*
 * Declares host callbacks to open a product flow or goal details, or finish.
 */
package ru.telvoro.pririnix

import ru.telvoro.businessmodel.goal.OpenProductFlow

interface AppActions {
    fun openProductFlow(productId: String, openProductFlow: OpenProductFlow)
    fun openGoalDetails(goalId: Long)
    fun finishFlow()
}
