/*
 * One selectable answer with display texts, an action, and a final-screen flag.
 */
package ru.telvoro.valratra.presentation.model.survey

import androidx.compose.runtime.Immutable

@Immutable
data class QualificationStepOptionModel(
    val optionId: String,
    val title: String,
    val description: String?,
    val action: String,
    val isActionFinalScreen: Boolean
)
