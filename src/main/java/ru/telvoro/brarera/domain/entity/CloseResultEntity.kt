/*
 * Decodes one per-item close result, reading JSON key instalmentSerno into serno alongside its
 * StatusCode.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloseResultEntity(
    @SerialName("instalmentSerno")
    val serno: Long,
    val code: StatusCode
)
