/*
 * Holds a loading flag, payment categories and an optional callout, which defaults to null.
 */
package ru.telvoro.transfersv2.domain.entity

data class PaymentsDataV2(
    val isLoading: Boolean,
    val categories: List<PaymentCategoryEntity>,
    val callout: CalloutEntity? = null
)
