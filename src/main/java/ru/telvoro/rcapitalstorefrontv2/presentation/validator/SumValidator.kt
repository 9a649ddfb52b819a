package ru.telvoro.rcapitalstorefrontv2.presentation.validator

import java.math.BigDecimal

interface SumValidator {

    /**
     * Returns the error text for the entered amount, or null when it passes.
     */
    fun validate(inputAmount: BigDecimal?): String?
}
