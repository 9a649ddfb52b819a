/*
 * Serializable currency with code, display name and symbol, all without defaults.
 */
package ru.telvoro.zenlator.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyEntity(
    val code: String,
    val name: String,
    val symbol: String,
)
