/*
 * Serializable holder carrying only the numeric survey identifier.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DisputeSurveyControlEntity(
    val surveyId: Long
)
