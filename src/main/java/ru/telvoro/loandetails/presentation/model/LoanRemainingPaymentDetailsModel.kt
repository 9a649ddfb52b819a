package ru.telvoro.loandetails.presentation.model

/**
 * Модель строки детализации остатка.
 *
 * @property isTitle является ли строка заголовком.
 * @property isOverdue флаг просрочки.
 */
public data class LoanRemainingPaymentDetailsModel(
    val title: String,
    val subtitle: String,
    val isTitle: Boolean = false,
    val isOverdue: Boolean = false
)
