package ru.telvoro.jalvavan.presentation.validator

/**
 * Checks a transfer destination typed by the user: returns -1 when the value is valid, otherwise
 * the string resource of the error to show.
 */
interface BraviTroDestinationValidator {
    fun validateDestination(value: String): Int
}
