/*
 * Serializable error payload whose code and message default to empty, with an optional screen.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
internal data class DisputeSurveyErrorEntity(
    val errorCode: String = "",
    val errorMessage: String = "",
    val screen: DisputeSurveyScreenEntity? = null,
)
