/*
 * Models a card's notification subscription, with its state, optional phone, selected strategy and
 * the strategies on offer. Every type is both kotlinx-serializable and Android-parcelable, so
 * instances can be encoded and passed between components.
 */
package ru.telvoro.businessmodel.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
@Parcelize
data class CardNotificationSubscription(
    val cardId: Long,
    val state: CardNotificationState,
    val phone: PhoneNumber?,
    val strategy: CardNotificationStrategy,
    val metadata: Strategies
) : Parcelable {

    @Serializable
    @Parcelize
    data class Strategies(val strategies: List<Strategy>) : Parcelable

    /**
     * One offered strategy, with its availability flag and an optional price.
     */
    @Serializable
    @Parcelize
    data class Strategy(
        val strategy: CardNotificationStrategy,
        val available: Boolean,
        val unavailabilityReason: Boolean?,
        val price: Price?
    ) : Parcelable

    /**
     * Amount is a floating-point Double paired with a currency name.
     */
    @Serializable
    @Parcelize
    data class Price(val amount: Double, val currency: Currency.Name) : Parcelable
}
