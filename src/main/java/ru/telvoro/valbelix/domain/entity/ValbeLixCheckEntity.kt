/*
 * Serializable request body for the limit check, holding a single string field, cba.
 */
package ru.telvoro.valbelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValbeLixCheckEntity(
    val cba: String
)
