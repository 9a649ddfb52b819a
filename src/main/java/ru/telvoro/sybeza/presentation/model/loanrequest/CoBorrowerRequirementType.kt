/*
 * Lists four co-borrower requirement cases, carrying no data or behavior.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

enum class CoBorrowerRequirementType {
    OPTIONAL,
    SPOUSE_REQUIRED,
    ONLY_SPOUSE_OPTIONAL,
    NOT_REQUIRED,
}
