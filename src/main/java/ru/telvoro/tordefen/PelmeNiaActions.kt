package ru.telvoro.tordefen

import androidx.compose.runtime.Composable

/**
 * PelmeNia entry points used by the call protection feature: opening the PelmeNia screen and
 * drawing its button.
 */
interface PelmeNiaActions {
    fun openPelmeNia()

    @Composable
    fun renderPelmeNiaButton(enabled: Boolean)
}
