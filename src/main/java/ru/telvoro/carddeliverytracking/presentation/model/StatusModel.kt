/*
 * Holds the delivery-tracking screen's state as one immutable tree of nested data classes: the
 * latest status, the list of tracking steps, an optional footer button, short card info, and
 * banner and feedback details. @Parcelize generates the Parcelable code for each class, so the
 * whole tree can be written to and restored from a Bundle.
 */
package ru.telvoro.carddeliverytracking.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.domain.entity.ButtonType
import ru.telvoro.carddeliverytracking.domain.entity.CardType
import ru.telvoro.carddeliverytracking.domain.entity.FooterButtonType
import ru.telvoro.carddeliverytracking.domain.entity.PointType
import ru.telvoro.carddeliverytracking.domain.entity.StatusType

/**
 * Only lastStatus, trackingStatuses, card and deliveryType are non-null; every other top-level
 * field may be absent.
 */
@Parcelize
data class StatusModel(
    val id: Long?,
    val icon: Icon?,
    val bannerBackgroundName: String?,
    val lastStatus: Status,
    val trackingStatuses: List<TrackingStatus>,
    val footerButton: FooterButton?,
    val card: ShortCardInfo,
    val deliveryType: String,
    val feedbackEntityType: FeedbackWidgetType?,
    val applicationId: String?,
    val bannerDeeplink: String?
): Parcelable {
    @Parcelize
    data class Icon(
        val iconUrl: String?,
        val iconBackgroundName: String?,
        val iconColorName: String?
    ): Parcelable

    @Parcelize
    data class Status(
        val assignmentDateTime: String?,
        val name: String?,
        val type: StatusType?
    ): Parcelable

    /**
     * Unlike the other fields, style is required, so every tracking step must be built with a
     * StatusItemModel.
     */
    @Parcelize
    data class TrackingStatus(
        val assigmentDateTime: String?,
        val buttonType: ButtonType?,
        val description: String?,
        val dictionaryName: String?,
        val name: String?,
        val pointType: PointType?,
        val type: StatusType?,
        val style: StatusItemModel
    ): Parcelable

    /**
     * The type is the only required field; name and deeplink may be null.
     */
    @Parcelize
    data class FooterButton(
        val name: String?,
        val type: FooterButtonType,
        val deeplink: String?
    ): Parcelable

    /**
     * Every field is nullable, so an empty ShortCardInfo is valid.
     */
    @Parcelize
    data class ShortCardInfo(
        val cardId: String?,
        val name: String?,
        val pan: String?,
        val paymentSystemId: String?,
        val cardType: CardType?
    ): Parcelable
}
