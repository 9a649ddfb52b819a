/*
 * Serializable send result: an await value plus an optional code, null by default.
 */
package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SendCodeInfoEntity(
    val await: Long,
    val otp: OtpCodeEntity? = null
)
