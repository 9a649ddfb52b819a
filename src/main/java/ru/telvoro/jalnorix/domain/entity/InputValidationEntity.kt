/*
 * Pairs a regular expression string with its error message text.
 */
package ru.telvoro.jalnorix.domain.entity

data class InputValidationEntity(
    val regExp: String,
    val errorMessage: String,
)
