/*
 * Serializable client parameters sent as the body of both the activate and the deactivate
 * requests.
 */
package ru.telvoro.weltero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BodyActivationDto(
    val deviceId: String,
    val deviceModel: String,
    val deviceOs: String,
    val appVersion: String
)
