/*
 * Serializable pairing of a maxSteps count with a list of question steps; the steps list decodes
 * as empty when missing.
 */
package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class QualificationStepsEntity(
    val maxSteps: Int,
    val steps: List<QuestionStepEntity> = listOf()
)
