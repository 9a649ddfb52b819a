/*
 * Groups currency pairs under a range whose two BigDecimal bounds may each be null.
 */
package ru.telvoro.exchangerateV2.domain.entity

import java.math.BigDecimal

data class RangeEntity(val rangeFrom: BigDecimal?, val rangeTo: BigDecimal?, val currencyPairs: List<CurrencyPairEntity>)
