/*
 * Holds the raw inputs the view state mapper works from: fetched scopes, a show-all flag, and a
 * range that is null until one is chosen.
 */
package ru.telvoro.exchangerateV2.presentation.model

import ru.telvoro.exchangerateV2.domain.entity.RangeEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeRatesEntity

class ExchangeRateModelState(
    val scopes: List<ScopeRatesEntity>,
    val isShowAllRConnectRates: Boolean,
    val selectedRange: RangeEntity? = null
)
