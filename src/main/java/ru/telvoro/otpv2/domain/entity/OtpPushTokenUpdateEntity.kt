/*
 * Serializable pair of a device id and its push token.
 */
package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OtpPushTokenUpdateEntity(
    val deviceId: String,
    val pushToken: String,
)
