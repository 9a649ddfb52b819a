/*
 * Immutable UI model holding a title, subtitle, float progress value and two side labels.
 */
package ru.telvoro.teldara.presentation.model

import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable

@Immutable
data class ConditionModel(
    val title: String,
    val subtitle: String,
    @FloatRange val progress: Float,
    val leftText: String,
    val rightText: String,
)
