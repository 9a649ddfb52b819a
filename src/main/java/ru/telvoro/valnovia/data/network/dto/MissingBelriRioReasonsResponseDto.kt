/*
 * Decodes a response whose reasons list maps directly onto MissingBelriRioReasonEntity domain
 * objects through kotlinx.serialization.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.valnovia.domain.entity.MissingBelriRioReasonEntity

@Serializable
data class MissingBelriRioReasonsResponseDto(
    val reasons: List<MissingBelriRioReasonEntity>,
)
