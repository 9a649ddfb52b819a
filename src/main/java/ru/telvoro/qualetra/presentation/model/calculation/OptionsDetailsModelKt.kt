/*
 * Reads the displayed monthly payment string from a details model.
 */
@file:JvmName("OptionsDetailsModelKt")

package ru.telvoro.qualetra.presentation.model.calculation

internal fun OptionsDetailsModel.getMonthlyPayment(): String =
    when (val model = this) {
        is OptionsDetailsCardModel -> model.otpMonthlyPayment
    }
