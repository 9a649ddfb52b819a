/*
 * Serializable payload wrapping a single required work income, rather than the list held by the
 * borrower request.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageCoBorrowerWorkIncomeRequestEntity(val workIncome: MortgageBorrowerWorkIncomeEntity)
