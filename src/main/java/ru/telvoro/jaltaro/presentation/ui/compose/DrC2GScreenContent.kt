/*
 * Stable contract for anything that renders its screen content as a composable with a given
 * modifier.
 */
package ru.telvoro.jaltaro.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface DrC2GScreenContent {

    @Composable
    fun Content(modifier: Modifier)
}
