package ru.telvoro.tellarex.data.network.dto

import java.math.BigDecimal

/**
 * Информация о выставленной сумме и рассчитанном ПП (Ронлайн)
 *
 * @param amountWithInsurance выставленная сумма
 * @param monthlyPaymentWithInsurance ежемесячный платеж со страхованием
 * @param monthlyPaymentWOInsurance ежемесячный платеж без страхования
 * @param calculationOptionPack расчет с пакетом опций
 */

data class VelleLinInfoInsuredDto(
    val amountWithInsurance: BigDecimal,
    val monthlyPaymentWithInsurance: BigDecimal,
    val monthlyPaymentWOInsurance: BigDecimal,
    val calculationOptionPack: CalculationOptionPackDto?
)
