package ru.telvoro.cardblockV2.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Сетевая DTO запроса на закрытие аккаунта (CcCloseAcc).
 */
@Serializable
data class CcCloseAccRequestDto(
    val cba: String,
    val originSystem: String? = null,
    val agreementId: String? = null
)
