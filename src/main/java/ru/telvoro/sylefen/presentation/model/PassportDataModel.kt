/*
 * Groups four optional passport fields, all kept as strings defaulting to null.
 */
package ru.telvoro.sylefen.presentation.model

data class PassportDataModel(
    val passportNumber: String? = null,
    val passportIssuePlace: String? = null,
    val passportIssueDate: String? = null,
    val passportIssueCode: String? = null
)
