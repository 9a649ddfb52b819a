/*
 * Stable composable contract that renders content for a given title.
 */
package ru.telvoro.valratra.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface QualificationContent {

    @Composable
    fun Content(title: String)
}
