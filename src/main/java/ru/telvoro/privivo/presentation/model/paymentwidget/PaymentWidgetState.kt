/*
 * Wraps one PaymentWidgetModel, so two states are equal exactly when their models are.
 */
package ru.telvoro.privivo.presentation.model.paymentwidget

data class PaymentWidgetState(
    val model: PaymentWidgetModel
)
