/*
 * Payment details where every field, including the amount, is a String.
 */
package ru.telvoro.taldaza.presentation.model

data class PaymentDetailsModel(
    val payeeName: String,
    val accountMask: String,
    val amount: String,
    val note: String
)
