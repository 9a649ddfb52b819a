/*
 * Stable Compose contract that the fragment uses to render injected header and banner content.
 */
package ru.telvoro.ccdetails.presentation.ui.card.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface CardDetailsScreenContent {
    @Composable
    fun RenderScreen(modifier: Modifier)
}
