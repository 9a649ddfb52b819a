/*
 * Holds the outcome of a compliance check decoded from JSON, where the result arrives as a
 * one-letter code.
 */
package ru.telvoro.sollabex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If ctrlResult is missing, the result decodes as FAILED, and a missing description decodes as
 * null.
 */
@Serializable
data class ComplianceConclusionEntity(
    @SerialName(value = "ctrlResult")
    val result: Result = Result.FAILED,
    @SerialName(value = "ctrlResultDescription")
    val description: String? = null
) {
    enum class Result {
        @SerialName(value = "A")
        ACCEPT,

        @SerialName(value = "R")
        REJECT,

        @SerialName(value = "F")
        FAILED
    }
}
