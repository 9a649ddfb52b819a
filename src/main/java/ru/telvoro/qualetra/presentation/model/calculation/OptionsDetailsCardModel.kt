/*
 * Card form of the options details, with preformatted payment strings, a fee amount and two info
 * blocks.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
internal data class OptionsDetailsCardModel(
    override val loading: Boolean = false,
    val visible: Boolean = false,
    val monthlyPayment: String = "0\u00A0₽",
    val otpMonthlyPayment: String = "0\u00A0₽",
    val totalPayment: String = "0\u00A0₽",
    override val paymentFee: BigDecimal = BigDecimal.ZERO,
    val firstInfo: InfoModel = InfoModel(),
    val secondInfo: InfoModel = InfoModel(),
) : OptionsDetailsModel(loading, paymentFee)
