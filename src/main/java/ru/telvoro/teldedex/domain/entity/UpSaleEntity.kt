/*
 * Carries an upsale flag, a message and proposed offers, which default to an empty list;
 * @Parcelize generates the Parcelable code, so the object can be passed in a Bundle or Intent.
 */
package ru.telvoro.teldedex.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpSaleEntity(
    val isUpsale: Boolean,
    val message: String,
    val offers: List<ProposedOffer> = emptyList(),
) : Parcelable {

    /**
     * The offer must be Parcelable too, or the outer offers list could not be parcelized.
     */
    @Parcelize
    data class ProposedOffer(
        val offerType: OfferType,
        val orderNum: Int,
        val isChecked: Boolean,
        val amount: Long,
        val term: Long,
        val rate: Double,
        val isInsurance: Boolean,
        val monthlyPayment: Double,
    ) : Parcelable

    enum class OfferType {
        UPSALE, REQUESTED
    }
}
