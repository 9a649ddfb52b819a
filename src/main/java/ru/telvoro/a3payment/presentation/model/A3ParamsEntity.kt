/*
 * Parcelable parameters pairing a required payment source with an optional source account id and
 * entry point, both null by default.
 */
package ru.telvoro.a3payment.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class A3ParamsEntity(
    val paymentSource: PaymentSource,
    val sourceAccountId: Long? = null,
    val entryPoint: String? = null,
) : Parcelable {
    /**
     * Sealed, so a when over it can cover all four subtypes without an else branch.
     */
    @Parcelize
    sealed class PaymentSource : Parcelable {

        interface HasProviderId {
            val providerId: Int
        }

        @Parcelize
        data class ByInvoice(
            override val providerId: Int,
            val invoiceId: String,
        ) : PaymentSource(), HasProviderId

        @Parcelize
        data class ByQr(
            override val providerId: Int,
            val draftId: String
        ) : PaymentSource(), HasProviderId

        /**
         * The only subtype without HasProviderId, so code needing a provider id must check for it
         * first.
         */
        @Parcelize
        data class ByTemplate(
            val templateId: String,
        ) : PaymentSource()

        @Parcelize
        data class NewPayment(
            override val providerId: Int,
        ) : PaymentSource(), HasProviderId
    }
}
