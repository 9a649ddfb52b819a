/*
 * Wraps one string field named sample, and equality and copies follow that field.
 */
package ru.telvoro.creditcarddetails.presentation.model

data class CreditCardDetailsModel(val sample: String)
