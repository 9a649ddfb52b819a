/*
 * Stable Compose slot that draws a goal card's banner with the given Modifier.
 */
package ru.telvoro.pririnix.presentation.ui.compose.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface GoalCardBannerContent {
    @Composable
    fun renderBanner(modifier: Modifier)
}
