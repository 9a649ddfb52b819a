/*
 * Serializable holder for a nullable list of Long values and a nullable masked string.
 */
package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValidatePropertiesEntity(
    val cards: List<Long>?,
    val maskedCba: String?
)
