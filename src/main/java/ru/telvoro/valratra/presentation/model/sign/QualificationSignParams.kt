/*
 * Serializable pair of required string identifiers, encodable with kotlinx.serialization.
 */
package ru.telvoro.valratra.presentation.model.sign

import kotlinx.serialization.Serializable

@Serializable
data class QualificationSignParams(
    val finalScreenId: String,
    val packageId: String,
)
