/*
 * A question step: title, optional subtitle, and the answer options offered for it.
 */
package ru.telvoro.valratra.presentation.model.survey

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class QuestionStepModel(
    override val stepId: String,
    val title: String,
    val subtitle: String?,
    val options: StableList<QualificationStepOptionModel>,
) : QualificationStepModel
