/*
 * Serializable request body with a nullable agreementId and a required cba.
 */
package ru.telvoro.ccinstallmentv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentAvailabilityDto(
    val agreementId: String?,
    val cba: String,
)
