/*
 * Holds passport details, including the issue date, as plain serializable strings that are not
 * parsed or checked.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PassportEntity(
    val passportNumber: String,
    val passportIssueDate: String,
    val departmentCode: String,
    val department: String
)
