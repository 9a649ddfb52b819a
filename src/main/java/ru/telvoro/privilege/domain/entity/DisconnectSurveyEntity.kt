/*
 * Serializable survey model pairing a title with its answer options.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectSurveyEntity(
    val title: String,
    val options: List<DisconnectSurveyOptionEntity>
)
