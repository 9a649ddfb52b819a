/*
 * Holds optional passport number, issue place, date and code, plus an optional empty-error text
 * and separate validation error texts for the number and the code.
 */
package ru.telvoro.torretec.presentation.model

data class PassportModel(
    val passportNumber: String?,
    val passportIssuePlace: String?,
    val passportIssueDate: String?,
    val passportIssueCode: String?,
    val emptyErrorText: String? = null,
    val numberValidationErrorText: String? = null,
    val codeValidationErrorText: String? = null
)
