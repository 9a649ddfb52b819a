/*
 * Serializable survey summary holding an id, a main header and an entity name.
 */
package ru.telvoro.feedback.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SurveyEntity(
    val id: String,
    val mainHeader: String,
    val entityName: String
)
