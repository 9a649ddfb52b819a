/*
 * Pairs a display title with a payment filter type that carries its own analytics string.
 */
package ru.telvoro.miredor.presentation.model

data class PaymentTypeModel(
    val title: String,
    val type: PaymentType,
) {
    enum class PaymentType(val analyticsValue: String) {
        ALL("all_payments"),
        SCHEDULE("planned"),
        EARLY_REPAYMENT("only_early_payments")
    }
}
