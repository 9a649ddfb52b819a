/*
 * Parcelable snapshot of an accepted pre-approved credit card offer, flattened from a Proposition
 * and its preapprovedCreditCard so it can travel between screens in a Bundle or Intent.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.telvoro.rmobile.pojo.obj.proposition.Proposition

@Parcelize
class AcceptCreditCardData(
    val propositionId: Int,
    val cardLevel: Int,
    val currency: String,
    val isIndividualDesign: Boolean,
    val isInstant: Boolean,
    val paymentSystem: String,
    val gpc: String,
    val lpc: String,
    val limit: Int,
    val feature: String?,
) : Parcelable {

    companion object {
        /**
         * Fails fast by throwing IllegalAccessException when the proposition has no
         * preapprovedCreditCard. A missing lpc or gpc becomes an empty string, while feature keeps
         * its null.
         */
        fun fromProposition(proposition: Proposition): AcceptCreditCardData {
            val creditCard = proposition.preapprovedCreditCard
                ?: throw IllegalAccessException("Proposition must has a credit card data")
            return AcceptCreditCardData(
                propositionId = proposition.id,
                cardLevel = creditCard.cardLevel,
                currency = creditCard.currency,
                isIndividualDesign = creditCard.isIndividualDesign,
                isInstant = creditCard.isInstant,
                paymentSystem = creditCard.paymentSystem,
                lpc = proposition.lpc ?: "",
                gpc = proposition.gpc ?: "",
                limit = creditCard.limit,
                feature = creditCard.feature
            )
        }
    }
}
