/*
 * Navigation contract: go back, or from composables open goal details and recommendations.
 */
package ru.telvoro.torravan

import androidx.compose.runtime.Composable

interface GoalsActions {

    fun goBack()

    @Composable
    fun openDetails(goalId : String)

    @Composable
    fun openRecommendations(strategyId: String)
}
