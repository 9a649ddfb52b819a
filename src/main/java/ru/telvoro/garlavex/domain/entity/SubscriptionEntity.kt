/*
 * Holds one subscription for display and transfer between Android components, with optional
 * amount, icon, details and provider unavailability. Details are one of two serializable variants:
 * an account with provider data, or a type and identifier pair.
 */
package ru.telvoro.garlavex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

@Parcelize
data class SubscriptionEntity(
    val id: String,
    val title: String,
    val description: String,
    val count: Int,
    val totalAmount: AmountEntity?,
    val iconUrl: String?,
    val details: DetailsEntity?,
    val unavailability: PaymentProviderUnavailability?,
) : Parcelable {

    /**
     * Being sealed, a when over details must handle both variants, and kotlinx serialization
     * handles them polymorphically.
     */
    @Serializable
    sealed class DetailsEntity : Parcelable {

        @Serializable
        @Parcelize
        internal data class A3SubscriptionDetailsEntity(
            val a3AccountNumber: String,
            val providerId: Int,
            val providerName: String?,
        ) : DetailsEntity()

        /**
         * The internal modifier keeps both variants inside this module.
         */
        @Serializable
        @Parcelize
        internal data class SubscriptionDetailsEntity(
            val type: String,
            val identifier: String,
        ) : DetailsEntity()
    }
}
