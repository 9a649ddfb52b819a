package ru.telvoro.tellarex.data.network.dto

import java.math.BigDecimal

/**
 * Информация о выставленной сумме и рассчитанном ПП
 *
 * @param amountWithInsurance выставленная сумма
 * @param monthlyAmount ежемесячный платеж
 */

data class VelleLinInfoDto(
    val amountWithInsurance: BigDecimal,
    val monthlyAmount: BigDecimal
)
