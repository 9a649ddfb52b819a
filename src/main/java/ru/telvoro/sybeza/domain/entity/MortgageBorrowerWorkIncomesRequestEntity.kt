/*
 * Serializable payload pairing a list of work incomes with an optional esiaRequestId, which is
 * null when omitted.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageBorrowerWorkIncomesRequestEntity(
  val workIncomes: List<MortgageBorrowerWorkIncomeEntity>,
  val esiaRequestId: String? = null,
)
