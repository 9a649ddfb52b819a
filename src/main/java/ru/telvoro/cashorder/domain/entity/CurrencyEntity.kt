package ru.telvoro.cashorder.domain.entity

import ru.telvoro.cashorder.presentation.model.CashOrderCurrency

/**
 * A currency cash can be ordered in, with the amount limits the server gave for it; a null limit
 * means the response had none.
 */
data class CurrencyEntity(
    val currencyName: CashOrderCurrency,
    val minLimit: Long?,
    val maxLimit: Long?,
)
