/*
 * Models the JSON for one subscription offer's benefits: the offer holds benefit groups, and each
 * group holds items whose action type decides what the item does, with @SerialName mapping wire
 * keys onto renamed properties.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionBenefitDetailsEntity(

    @SerialName("offerId")
    val subscriptionOfferId: Int,

    @SerialName("items")
    val details: List<BenefitDetailsEntity>,

    ) {

    enum class ItemActionTypeEntity {
        @SerialName("pdf")
        PDF,

        @SerialName("link")
        LINK,

        @SerialName("none")
        NONE,

        @SerialName("connectInsurance")
        CONNECT_INSURANCE
    }

    /**
     * Only icon has a default, so it alone may be missing.
     */
    @Serializable
    data class DetailEntity(
        val icon: String? = null,
        val priority: Int,
        val actionType: ItemActionTypeEntity,
        val actionValue: String?,
        val documentName: String?,
        val description: String,
        val amplitudeName: String?,
    )

    @Serializable
    data class BenefitDetailsEntity(

        val resourceId: Int,

        val header: String,

        val subHeader: String?,

        @SerialName("descriptions")
        val details: List<DetailEntity>
    )

}
