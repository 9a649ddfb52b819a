/*
 * Serializable model of a subscriptions list: a total amount plus an optional list, named "list"
 * in the payload, of subscription previews.
 */
package ru.telvoro.subscriptions.domain.entity

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * When fields are absent, decoding still succeeds: totalAmount falls back to an amount in the RUR
 * currency, and subscriptions becomes null rather than empty.
 */
@Serializable
data class SubscriptionsListEntity(
    val totalAmount: AmountEntity = AmountEntity(currency = Currency.Name.RUR.id),
    @SerialName("list")
    val subscriptions: List<SubscriptionPreviewEntity>? = null,
) {

    /**
     * The date is converted by LocalDateSerializer, and logo may be missing.
     */
    @Serializable
    data class SubscriptionPreviewEntity(
        val id: Long,
        val name: String,
        val logo: String? = null,
        val billingAmount: AmountEntity,
        @Serializable(with = LocalDateSerializer::class)
        val date: LocalDate,
        val status: String,
    ) : Subscription

}
