/*
 * Serializable pair of an entered code and its session id.
 */
package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ValidateCodeEntity(
    val code: String,
    val sessionId: String,
)
