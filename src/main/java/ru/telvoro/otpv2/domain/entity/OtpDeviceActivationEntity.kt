package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OtpDeviceActivationEntity(
    val deviceId: String,
    val pushToken: String?,
    val deviceName: String,
    val hasGoogleServices: Boolean,
    val notificationsEnabled: Boolean,
    val rsaKey: String? = null,
)
