/*
 * Declares a stable composable hook that draws a chart from a modifier and a typography name.
 */
package ru.telvoro.calvaro.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface CalvaNorContent {

    @Composable
    fun drawChart(
        modifier: Modifier,
        typography: String
    )

}
