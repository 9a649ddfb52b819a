/*
 * Preset amount choice pairing a display label with its BigDecimal value.
 */
package ru.telvoro.cardless.presentation.model.currencysale

import java.math.BigDecimal

sealed interface FastSum {

    val text: String

    class AdditionalAmount(override val text: String, val amount: BigDecimal) :
        FastSum
}
