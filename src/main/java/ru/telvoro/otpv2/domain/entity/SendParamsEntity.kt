package ru.telvoro.otpv2.domain.entity

/*
Дополнительные параметры для отправки кода подтверждения
 */

internal data class SendParamsEntity(
    val type: OtpType,
    val sessionId: String
)
