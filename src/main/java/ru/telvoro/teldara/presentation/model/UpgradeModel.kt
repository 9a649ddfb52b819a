/*
 * Header data for the upgrade screen, with a required left progress and an optional right one.
 */
package ru.telvoro.teldara.presentation.model

import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable

@Immutable
data class UpgradeModel(
    val title: String,
    val subtitle: String,
    val progressLeft: Progress,
    val progressRight: Progress?,
) {
    /**
     * Pairs a progress value with its text.
     */
    @Immutable
    data class Progress(
        @FloatRange val progress: Float,
        val text: String,
    )
}
