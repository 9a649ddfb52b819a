/*
 * Contract for drawing a strategy goal's text with the given Compose modifier.
 */
package ru.telvoro.norlafen.presentation.ui.goal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Контент цели.
 */
interface GoalContent {

    @Composable
    fun renderGoal(
        modifier: Modifier,
        text: String,
    )

}
