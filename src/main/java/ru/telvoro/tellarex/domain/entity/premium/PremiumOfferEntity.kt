/*
 * Holds every text, feature list, fee and link of one premium offer as immutable data.
 */
package ru.telvoro.tellarex.domain.entity.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumOfferEntity(
    val offerType: PremiumOfferTypeEntity,
    val mainTitle: String,
    val featuresContent: List<PropositionFeatureEntity>,
    val allFeatures: LinkDescriptionEntity,
    val freeServiceCondition: FreeServiceConditionsEntity,
    val serviceFee: String,
    val acceptButtonText: String,
    val declineButtonText: String,
    val offer: LinkDescriptionEntity,
) : Parcelable
