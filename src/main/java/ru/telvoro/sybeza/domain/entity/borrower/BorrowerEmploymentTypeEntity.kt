/*
 * Lists the employment categories a borrower can be assigned.
 */
package ru.telvoro.sybeza.domain.entity.borrower

enum class BorrowerEmploymentTypeEntity {
    HIRED,
    SELF_EMPLOYED,
    BUSINESS_OWNER,
    LAWYER,
}
