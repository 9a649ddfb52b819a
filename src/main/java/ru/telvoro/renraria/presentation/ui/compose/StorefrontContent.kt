/*
 * Compose-stable contract with two composable entry points, main content and an overlay, each
 * given the same CalendarSelectionHandler.
 */
package ru.telvoro.renraria.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import app.compose10.CalendarSelectionHandler

/**
 * Marked stable so Compose may skip recomposing callers when the same instance is passed again.
 */
@Stable
interface StorefrontContent {
    @Composable
    fun showContent(viewModel: CalendarSelectionHandler)

    @Composable
    fun showOverlay(viewModel: CalendarSelectionHandler)
}
