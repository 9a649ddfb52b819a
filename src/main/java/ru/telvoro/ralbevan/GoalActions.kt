/*
 * Contract for a composable that draws one goal item by id.
 */
package ru.telvoro.ralbevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface GoalActions {
    @Composable
    fun showGoalItem(goalId: String, modifier: Modifier)
}
