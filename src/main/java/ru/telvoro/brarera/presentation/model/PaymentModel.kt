/*
 * Bundles four ready-formatted strings: a tooltip title and description, plus the payment amount
 * and its description.
 */
package ru.telvoro.brarera.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class PaymentModel(
    val tooltipTitle: String,
    val tooltipDescription: String,
    val paymentAmount: String,
    val paymentDescription: String,
)
