/*
 * Preset sum choices with display text; only an additional amount carries a BigDecimal value.
 */
package ru.telvoro.valnodexV2.presentation.model

import java.math.BigDecimal

sealed interface FastSum {
    val text: String

    class WholeAmount(override val text: String) : FastSum

    class AdditionalAmount(override val text: String, val amount: BigDecimal) : FastSum
}
