/*
 * Tracks which of three personal-detail sections are filled: personal data, passport data and
 * address. Each starts unfilled.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

data class PersonalDetailsState(
    val personalDataFilled: Boolean = false,
    val passportDataFilled: Boolean = false,
    val addressDataFilled: Boolean = false,
)

/**
 * True only when all three flags are set, so any single unfilled section makes it false.
 */
fun PersonalDetailsState.arePersonalDetailsFilled(): Boolean =
    personalDataFilled && passportDataFilled && addressDataFilled
