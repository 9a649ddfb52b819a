/*
 * Serializable body for payEns: srcCba, identifier, identifierType and a Double amount.
 */
package ru.telvoro.taldaza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccrualPaymentEnsEntity(
	val srcCba: String,
	val identifier: String,
	val identifierType: String,
	val amount: Double,
)
