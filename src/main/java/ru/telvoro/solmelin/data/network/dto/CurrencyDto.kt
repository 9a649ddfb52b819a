package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Валюта с бэкенда.
 */
@Serializable
data class CurrencyDto(
    val code: String,
    val name: String,
    val symbol: String,
)
