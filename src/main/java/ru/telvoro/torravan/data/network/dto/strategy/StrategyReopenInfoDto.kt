/*
 * Holds four required text fields, decoded by kotlinx.serialization; a missing field makes
 * decoding fail.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable

@Serializable
data class StrategyReopenInfoDto(
    val title: String,
    val description: String,
    val aldaVia: String,
    val close: String
)
