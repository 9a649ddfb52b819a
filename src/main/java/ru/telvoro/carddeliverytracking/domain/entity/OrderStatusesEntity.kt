/*
 * Models an order's card-delivery tracking state for kotlinx.serialization, with nested types for
 * banner, card, footer button, current status and tracking steps. Most properties are nullable, so
 * partial payloads still decode.
 */
package ru.telvoro.carddeliverytracking.domain.entity

import kotlinx.serialization.Serializable

/**
 * deliveryType and typeObject are non-nullable with no default, so decoding fails if either key is
 * missing; the last three properties become null when their keys are missing.
 */
@Serializable
data class OrderStatusesEntity(
    val address: String?,
    val banner: Banner?,
    val card: Card?,
    val completionStatus: CompletionStatus?,
    val deliveryType: String,
    val footerButton: FooterButton?,
    val id: Long?,
    val partner: String?,
    val status: Status?,
    val storageDate: String?,
    val tracking: List<Tracking>?,
    val typeObject: String,
    val feedbackEntityName: FeedbackEntityType? = null,
    val applicationId: String? = null,
    val bannerDeepLink: String? = null
) {
    /**
     * Decoded by constant name, so a value not listed here makes decoding fail.
     */
    @Serializable
    enum class FeedbackEntityType {
        TRACKING_BANNER_BRANCH,
        TRACKING_BANNER_COURIER,
        TRACKING_BANNER_EXPRESS
    }

    @Serializable
    data class Banner(
        val bannerBackground: String?,
        val icon: String?,
        val iconBackground: String?,
        val iconColor: String?
    )

    @Serializable
    data class Card(
        val cardId: String?,
        val name: String?,
        val pan: String?,
        val paymentSystemId: String?
    )

    @Serializable
    data class FooterButton(
        val name: String?,
        val type: FooterButtonType?,
        val deeplink: String?
    )

    /**
     * assignmentDateTime is required here, unlike in Tracking; a missing type key decodes as
     * StatusType.UNKNOWN.
     */
    @Serializable
    data class Status(
        val assignmentDateTime: String,
        val name: String?,
        val type: StatusType = StatusType.UNKNOWN
    )

    /**
     * Every field may be null, and type is null when its key is missing.
     */
    @Serializable
    data class Tracking(
        val assignmentDateTime: String?,
        val buttonType: ButtonType?,
        val description: String?,
        val dictionaryName: String?,
        val name: String?,
        val pointType: PointType?,
        val type: StatusType? = null
    )
}
