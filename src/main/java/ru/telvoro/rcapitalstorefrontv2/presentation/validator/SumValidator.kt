package ru.telvoro.rcapitalstorefrontv2.presentation.validator

import java.math.BigDecimal

interface SumValidator {

    /**
     * Returns text for the entered amount rather than a boolean.
     */
    fun validate(inputAmount: BigDecimal): String
}
