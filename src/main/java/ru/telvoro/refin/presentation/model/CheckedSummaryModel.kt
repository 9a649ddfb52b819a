package ru.telvoro.refin.presentation.model

import java.math.BigDecimal

/**
 * Кредиты в сводке
 */
data class CheckedSummaryModel(
    val numberOfLoans: Int = 0,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val monthlyPayment: BigDecimal = BigDecimal.ZERO,
)
