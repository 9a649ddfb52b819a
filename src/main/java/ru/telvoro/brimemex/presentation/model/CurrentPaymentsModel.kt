package ru.telvoro.brimemex.presentation.model

/**
 * Title and each payment may be null independently; isVisible is stored as given, not derived from
 * them.
 */
data class CurrentPaymentsModel(
    /** Признак видимости блока платежей */
    val isVisible: Boolean,
    /** Заголовок */
    val titleText: String?,
    /** Неоплаченный минимальный платеж */
    val unpaidMinPayment: CurrentPaymentModel?,
    /** Оплаченный минимальный платеж */
    val paidMinPayment: CurrentPaymentModel?,
    /** Платеж беспроцентного периода */
    val gracePeriodPayment: CurrentPaymentModel?,
    /** Просроченный платеж */
    val overduePayment: CurrentPaymentModel?
)
