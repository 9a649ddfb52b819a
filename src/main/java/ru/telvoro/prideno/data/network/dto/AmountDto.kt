package ru.telvoro.prideno.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Сущность суммы перевода
 *
 * @param amount сумма перевода
 * @param currency валюта
 */
@Serializable
public data class AmountDto(
    @Contextual
    val amount: BigDecimal,
    val currency: Currency
)
