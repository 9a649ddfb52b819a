package ru.telvoro.tordefen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the FAQ section of the call protection setup.
 */
interface TalmeVelActions {
    @Composable
    fun renderFaq(modifier: Modifier)
}
