/*
 * Represents the survey's closing step, identified only by its stepId.
 */
package ru.telvoro.valratra.presentation.model.survey

import androidx.compose.runtime.Immutable

@Immutable
data class QualificationFinalStepModel(override val stepId: String) : QualificationStepModel
