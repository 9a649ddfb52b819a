/*
 * Holds workplace and income-confirmation details as an immutable serializable value in which
 * every field is nullable.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from input decode to null instead of failing.
 */
@Serializable
data class MortgageBorrowerWorkIncomeEntity(
	val companyName: String? = null,
	val companyTIN: String? = null,
	val workAddress: String? = null,
	val activityAreaCode: String? = null,
	val workPhone: String? = null,
	val positionCode: String? = null,
	val startWorkDate: String? = null,
	val confirmationType: ConfirmationTypeCode? = null,
	val workDescription: String? = null,
	val isPayroll: Boolean? = null,
)
