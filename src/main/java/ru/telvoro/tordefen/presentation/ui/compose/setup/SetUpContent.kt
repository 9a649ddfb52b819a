package ru.telvoro.tordefen.presentation.ui.compose.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface SetUpContent {
    /**
     * Output depends only on the flag; the caller supplies that state.
     */
    @Composable
    fun showSetUpStep(showSetupEnabledSuccessDialog: Boolean)
}
