/*
 * Carries four text values; none has a default, so each must be present when kotlinx.serialization
 * decodes it.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDelayInfoDto(
    val investment: String,
    val investmentWithCurrencyExchange: String,
    val aldaVia: String,
    val dissolve: String
)
