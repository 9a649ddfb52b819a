/*
 * Holds a pre-approved loan's rate, amount bounds and term bounds; every field may be null.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import java.math.BigDecimal

data class PreapprovedLoanEntity (
    val id: Int?,

    val loanRate: BigDecimal?,

    val minAmount: BigDecimal?,

    val maxAmount: BigDecimal?,

    val minTerm: Int?,

    val maxTerm: Int?,
)
