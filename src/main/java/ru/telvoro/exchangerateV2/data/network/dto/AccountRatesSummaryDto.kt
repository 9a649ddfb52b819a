/*
 * Serializable wrapper that holds the list of exchange-rate DTOs from the summary response.
 */
package ru.telvoro.exchangerateV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountRatesSummaryDto(

    val ratesSummaryResponse: List<ExchangeRateDto>,

)
