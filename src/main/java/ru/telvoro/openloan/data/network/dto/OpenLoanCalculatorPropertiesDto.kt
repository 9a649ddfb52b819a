/*
 * Groups the calculator's amount and term settings, each nullable.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenLoanCalculatorPropertiesDto(
    val amount: OpenLoanCalculatorAmountDto?,
    val term: OpenLoanCalculatorTermDto?
)
