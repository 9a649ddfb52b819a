/*
 * Request body pairing a required token with a nullable device identifier; only deviceId is
 * renamed, to device_id, when serialized.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserLoginRequest(
    val token: String,
    @SerialName("device_id")
    val deviceId: String?,
)
