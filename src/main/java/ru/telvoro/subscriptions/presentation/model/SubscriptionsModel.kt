/*
 * Models the subscriptions screen as a closed set of states: either Empty, or a list with a
 * preformatted total, its rows and a show-more flag.
 */
package ru.telvoro.subscriptions.presentation.model

import java.time.LocalDate

sealed class SubscriptionsModel {

    object Empty : SubscriptionsModel()

    class SubscriptionsListModel(
        val totalSum: String,
        val subscriptions: List<SubscriptionModel>,
        val isShowMoreVisible: Boolean
    ) : SubscriptionsModel() {

        /**
         * Each row keeps the payment date twice, as display text and as a LocalDate.
         */
        data class SubscriptionModel(
            val id: Long,
            val name: String,
            val logo: String?,
            val paymentDateString: String,
            val paymentDate: LocalDate,
            val amount: String,
            val status: PaymentStatus
        )
    }
}
