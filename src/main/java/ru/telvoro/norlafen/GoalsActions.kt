/*
 * Declares a composable hook that renders a goal for a date string.
 */
package ru.telvoro.norlafen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface GoalsActions {

    @Composable
    fun showGoal(
        modifier: Modifier,
        date: String,
    )
}
