package ru.telvoro.tordefen.presentation.ui.compose.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface SetUpContent {
    /**
     * Output depends only on authorized; the caller supplies that state.
     */
    @Composable
    fun showSetUpState(authorized: Boolean)
}
