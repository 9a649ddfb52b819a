/*
 * Wraps one borrower requirement as a single nullable description.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class LoanerRequirementEntity(
    val description: String?
)
