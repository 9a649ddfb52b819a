/*
 * Stable Compose contract that draws a setup state chosen by the authorized flag.
 */
package ru.telvoro.tordefen.presentation.ui.compose.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface PelmeNiaContent {
    @Composable
    fun showPelmeNiaState(authorized: Boolean)
}
