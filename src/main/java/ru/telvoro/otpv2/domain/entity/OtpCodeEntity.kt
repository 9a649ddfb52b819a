package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are required; input lacking either fails to decode.
 */
@Serializable
data class OtpCodeEntity(
    val code: String,
    val message: String,
)
