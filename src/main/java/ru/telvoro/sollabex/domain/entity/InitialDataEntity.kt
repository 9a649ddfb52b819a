/*
 * Serializable payload of a SNILS, a document and an operation id, stored in JSON as snils,
 * cbdc020 and operId.
 */
package ru.telvoro.sollabex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitialDataEntity(
    val snils: String,
    @SerialName(value = "cbdc020")
    val document: String,
    @SerialName(value = "operId")
    val operationId: String
)
