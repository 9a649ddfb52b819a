/*
 * Holds an optional passport number, issue place, date and code, plus error texts for an empty
 * field, a bad number and a bad code.
 */
package ru.telvoro.teldedex.presentation.model

data class PassportDataModel(
    val passportNumber: String? = null,
    val passportIssuePlace: String? = null,
    val passportIssueDate: String? = null,
    val passportIssueCode: String? = null,
    val emptyErrorText: String? = null,
    val numberValidationErrorText: String? = null,
    val codeValidationErrorText: String? = null,
)
