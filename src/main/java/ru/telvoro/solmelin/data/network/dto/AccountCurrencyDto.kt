/*
 * Holds one account currency's ISO codes, names, precision, sort order and symbol; decoding needs
 * every field.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountCurrencyDto(
    val isoAlphabeticCode: String,
    val isoNumericCode: String,
    val name: String,
    val precision: Int,
    val shortName: String,
    val sort: Int,
    val symbol: String
)
