/*
 * Sealed parent shared by survey step models; each supplies a stepId.
 */
package ru.telvoro.valratra.presentation.model.survey

import androidx.compose.runtime.Immutable

@Immutable
sealed interface QualificationStepModel {
    val stepId: String
}
