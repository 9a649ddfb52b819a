package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

/*
Итоговый сущность для OTP сессии
 */

@Serializable
data class OtpSessionEntity(
    val sessionId: String
)
