package ru.telvoro.ccinstallmentv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class InstallmentAvailabilityDto(
    val agreementId: String?,
    val cba: String,
)
