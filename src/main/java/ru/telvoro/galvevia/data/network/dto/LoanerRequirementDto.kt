/*
 * Wraps one requirement as a single non-null description string.
 */
package ru.telvoro.galvevia.data.network.dto

data class LoanerRequirementDto(
    val description: String
)
