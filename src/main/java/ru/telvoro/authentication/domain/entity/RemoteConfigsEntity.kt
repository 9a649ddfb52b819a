/*
 * Holds the authentication service endpoint URLs from a remote configuration, decoded with
 * kotlinx.serialization from JSON whose snake_case keys are mapped to each property.
 */
package ru.telvoro.authentication.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * No endpoint has a default, so decoding fails if any key is absent. The transient fromFallback
 * flag is never read from or written to JSON, so decoded instances carry false, and true can only
 * be set in code.
 */
@Serializable
data class RemoteConfigsEntity(
    @SerialName("token_endpoint")
    val tokenEndpoint: String,
    @SerialName("authorization_endpoint")
    val authorizationEndpoint: String,
    @SerialName("revocation_endpoint")
    val revocationEndpoint: String,
    @SerialName("jwks_uri")
    val jwksEndpoint: String,
    @SerialName("chain_endpoint")
    val chainEndpoint: String,
    @SerialName("otp_sms_send_endpoint")
    val otpSmsSendEndpoint: String,
    @SerialName("otp_email_send_endpoint")
    val otpEmailSendEndpoint: String,
    @SerialName("active_authorized_devices_endpoint")
    val authorizedDevicesEndpoint: String,
    @SerialName("remove_authorized_device_endpoint")
    val authorizedDevicesLogoutEndpoint: String,
    @Transient
    val fromFallback: Boolean = false,
)
