/*
 * Adds optional preapproved credit card and loan data to an ActiveProposition, forwarding every
 * interface member to it through Kotlin class delegation.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

import ru.telvoro.specialoffers.domain.entity.ActiveProposition

data class CommonActivePropositionEntity(
    val activeProposition: ActiveProposition,
    val preapprovedCreditCard: PreapprovedCreditCardEntity?,
    val preapprovedLoan: PreapprovedLoanEntity?
) : ActiveProposition by activeProposition
