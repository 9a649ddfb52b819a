/*
 * Holds the remaining and full amounts as display strings, plus paidPercent as a Float.
 */
package ru.telvoro.privivo.presentation.model.paymentwidget

data class PaymentWidgetModel(
    val remainedAmount: String,
    val fullAmount: String,
    val paidPercent: Float
)
