/*
 * Groups three currency amounts in one serializable value.
 */
package ru.telvoro.zalvoria.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.CurrencyAmountEntity

/**
 * None of the three properties has a default, so deserialization requires the rub, eur and usd
 * keys.
 */
@Serializable
data class AllCurrenciesWithAmountsEntity(

    val rub: CurrencyAmountEntity,
    val eur: CurrencyAmountEntity,
    val usd: CurrencyAmountEntity
)
