/*
 * Serializable term range for a calculator: min, max and step, each of which may be null.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenLoanCalculatorTermDto(
    val max: Int?,
    val min: Int?,
    val step: Int?
)
