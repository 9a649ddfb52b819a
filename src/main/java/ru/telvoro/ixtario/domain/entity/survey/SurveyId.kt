/*
 * Identifies a survey by an integer value paired with a type.
 */
package ru.telvoro.ixtario.domain.entity.survey

/**
 * Not a data class, so equality compares references, not fields.
 */
class SurveyId (
    val value: Int,
    val type: SurveyType
)
