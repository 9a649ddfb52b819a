/*
 * Sealed base that gives every details subtype a loading flag and a payment fee.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import java.math.BigDecimal

sealed class OptionsDetailsModel(
    open val loading: Boolean,
    open val paymentFee: BigDecimal,
)
