/*
 * Data class for one subscription, whose status is typed as PaymentStatus rather than a raw
 * string.
 */
package ru.telvoro.subscriptions.presentation.model

data class SubscriptionModel(
    val name: String,
    val category: String?,
    val logo: String?,
    val tariffText: String,
    val dateTitle: String,
    val status: PaymentStatus,
) {
}
