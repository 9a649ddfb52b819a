/*
 * Serialized body of acceptLoanOfferV2; conditionId may be null.
 */
package ru.telvoro.syridor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AcceptLoanOfferV2Request(
    val loanApplicationId: String,
    val conditionId: String?,
)
