/*
 * Holds one earlier ATM cash order as a serializable value: card, amount, currency and status.
 */
package ru.telvoro.cashorder.domain.entity

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class PreviousOrderAtmEntity(
    val uuid: String,
    val cardId: String,
    val trimmedCardNumber: String,
    val cashAmount: Int,
    val currency: String,
    val currencySymbol: String,
    val status: String,
    val createdDate: String,
)
