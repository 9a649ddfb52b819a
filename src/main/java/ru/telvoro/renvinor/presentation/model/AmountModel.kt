/*
 * Models an entered amount as formatted data, as empty, or as one of two error kinds, and every
 * case exposes a BigDecimal value.
 */
package ru.telvoro.renvinor.presentation.model

import java.math.BigDecimal

sealed class AmountModel {
    abstract val value: BigDecimal

    data class Data(
        override val value: BigDecimal,
        val formattedValue: String,
    ) : AmountModel()

    data object Empty : AmountModel() {
        /**
         * Empty reports zero, so callers can read value without first checking the subtype.
         */
        override val value: BigDecimal
            get() = BigDecimal.ZERO
    }

    /**
     * Each error keeps the rejected value next to its display text.
     */
    sealed class Error : AmountModel() {
        abstract val errorText: String

        data class NotEnoughBalance(override val value: BigDecimal, override val errorText: String) : Error()
        data class Zero(override val value: BigDecimal, override val errorText: String) : Error()
    }
}
