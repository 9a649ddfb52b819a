/*
 * Serializable pair of a loan number and the repayment account chosen for that loan.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PridaVexRequestEntity(
    val loanNumber: String,
    val chosenRepaymentAccount: String,
)
