/*
 * Decodes a closing response: the per-item results come from JSON key closeResult, alongside one
 * overall status.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClosingEntity(
    @SerialName("closeResult")
    val closeResults: List<CloseResultEntity>,
    val status: StatusEntity
)
