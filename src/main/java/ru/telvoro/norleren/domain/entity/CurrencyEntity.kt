/*
 * Serializable currency record holding its id, code and symbol.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyEntity(
    val id: String,
    val code: String,
    val symbol: String
)
