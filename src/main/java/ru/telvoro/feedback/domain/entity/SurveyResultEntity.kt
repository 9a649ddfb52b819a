/*
 * One survey answer that kotlinx.serialization can encode: id and resolution are required, while
 * stars, comment and chip ids default to null.
 */
package ru.telvoro.feedback.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResultEntity(
    val id: String,
    val resolution: ResolutionType,
    val stars: Int? = null,
    val comment: String? = null,
    val chipsIds: List<String>? = null,
)
