/*
 * Describes one subscription that can be passed between Android components as a Parcelable, with
 * an optional amount, icon, details and unavailability.
 */
package ru.telvoro.accruals.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Omitted type falls back to UNKNOWN, and omitted details and unavailability to null.
 */
@Parcelize
data class SubscriptionEntity(
    val id: String,
    val title: String,
    val description: String,
    val count: Int,
    val totalAmount: AmountEntity?,
    val iconUrl: String?,
    val type: SubscriptionType = SubscriptionType.UNKNOWN,
    val details: DetailsEntity? = null,
    val unavailability: PaymentProviderUnavailability? = null,
) : Parcelable {

    /**
     * Being sealed, an exhaustive when over details must handle both subclasses below.
     */
    @Serializable
    sealed class DetailsEntity : Parcelable {
        /**
         * Generic details given as a type string and an identifier.
         */
        @Serializable
        @Parcelize
        data class SubscriptionDetailsEntity(
            val type: String,
            val identifier: String,
        ) : DetailsEntity()

        /**
         * Details tied to an A3 account and a payment provider, whose name may be null.
         */
        @Serializable
        @Parcelize
        data class A3SubscriptionDetailsEntity(
            val a3AccountNumber: String,
            val providerId: Int,
            val providerName: String?,
        ) : DetailsEntity()
    }

}
