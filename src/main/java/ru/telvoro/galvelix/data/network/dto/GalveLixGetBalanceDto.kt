package ru.telvoro.galvelix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Стандартная структура response ручки getBalance
 */
@Serializable
data class GalveLixGetBalanceDto(val envelope: String)
