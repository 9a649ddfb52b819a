/*
 * Serializable request body sending a token with platform, app and device details; appId goes out
 * as external_application_name.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SaveTokenRequest(
    val platform: Int,
    val token: String,
    @SerialName("external_application_name")
    val appId: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("device_id")
    val deviceId: String
)
