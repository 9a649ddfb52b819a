/*
 * Stable Compose slots for one goal card section: a header with a title and subtitle, a progress
 * view driven by a Long value, and a list with detail text.
 */
package ru.telvoro.pririnix.presentation.ui.compose.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface GoalCardMeldaLiaContent {

    @Composable
    fun renderHeader(
        modifier: Modifier,
        title: String,
        subtitle: String,
    )

    @Composable
    fun renderProgress(progressAnimation: Long)

    @Composable
    fun renderList(
        modifier: Modifier,
        norsaRaUiModel: List<*>,
        detailText: String,
    )
}
