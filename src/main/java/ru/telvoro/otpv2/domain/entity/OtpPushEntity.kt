/*
 * Pairs an OTP code with its session id and numeric push id.
 */
package ru.telvoro.otpv2.domain.entity

data class OtpPushEntity(
    val sessionId: String,
    val pushId: Long,
    val otpCode: String,
)
