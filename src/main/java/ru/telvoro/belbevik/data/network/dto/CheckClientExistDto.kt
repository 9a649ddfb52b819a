/*
 * Pairs a VerificationResult with a nullable cnum in one kotlinx-serializable network payload.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.belbevik.domain.entity.VerificationResult

@Serializable
data class CheckClientExistDto(
    val verificationDone: VerificationResult,
    val cnum: Int?
)
