/*
 * Turns an OrderCardStatus into the presentation model for the card delivery tracking banner, or
 * into null when nothing is left to show. Every order status not yet completed becomes one
 * StatusModel carrying its icon, colors, formatted dates, tracking steps with per-step styling, an
 * optional footer button, short card info and a feedback widget type. The card type is found by
 * matching the status's card id against the order's card list. The number of surviving statuses
 * decides whether the banner is for one card or several.
 */
package app.carddelivery.mapping

import app.connection.StringUtils
import app.util.CommonUtils2
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import zenralor.ui.ZenraLorIds
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.ApiUrlProvider
import ru.telvoro.carddeliverytracking.domain.entity.CardType
import ru.telvoro.carddeliverytracking.domain.entity.CompletionStatus
import ru.telvoro.carddeliverytracking.domain.entity.OrderCardStatus
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity
import ru.telvoro.carddeliverytracking.domain.entity.PointType
import ru.telvoro.carddeliverytracking.presentation.model.BannerType
import ru.telvoro.carddeliverytracking.presentation.model.StatusItemModel
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.core.mapper.CoreMapper

/**
 * Needs an ApiUrlProvider because banner icon paths are relative and are prefixed with the API
 * base URL.
 */
internal class TrackingBannerMapper(private val apiUrlProvider: ApiUrlProvider) : CoreMapper<OrderCardStatus, TrackingBannerModel?> {

    /**
     * Returns null when no status survives the filter, so callers must treat a null result as "no
     * banner".
     */
    override fun map(from: OrderCardStatus): TrackingBannerModel? {
        // Statuses whose completionStatus is SUCCESFULLY are dropped; for example, three statuses
        // with one successful give a list of two StatusModel entries, and their order is kept. In
        // the date fields below, a missing assignmentDateTime becomes an empty string, and dots
        // are removed from whatever formatDateTime returns.
        val list = from.listOrderStatuses
            .filter { it.completionStatus != CompletionStatus.SUCCESFULLY }
            .map { orderStatuses ->
                StatusModel(
                    appId = orderStatuses.id,
                    icon = StatusModel.Icon(
                        url = orderStatuses.banner?.icon?.let { CommonUtils2.concat(apiUrlProvider.getApiUrl(), it) },
                        backgroundColor = orderStatuses.banner?.iconBackground,
                        hoverColor = orderStatuses.banner?.iconColor
                    ),
                    backgroundColor = orderStatuses.banner?.bannerBackground,
                    status = StatusModel.Status(
                        dateTime = orderStatuses.status?.assignmentDateTime?.let { StringUtils.formatDateTime(it) }.orEmpty().replace(".", ""),
                        name = orderStatuses.status?.name,
                        type = orderStatuses.status?.type
                    ),
                    trackings = orderStatuses.tracking?.map { tracking ->
                        StatusModel.TrackingStatus(
                            dateTime = tracking.assignmentDateTime?.let { StringUtils.formatDateTime(it) }.orEmpty().replace(".", ""),
                            buttonType = tracking.buttonType,
                            description = tracking.description,
                            dictionaryName = tracking.dictionaryName,
                            name = tracking.name,
                            pointType = tracking.pointType,
                            type = tracking.type,
                            statusItem = when(tracking.pointType) {
                                // Finished step: checkmark icon with success coloring and primary
                                // text.
                                PointType.LAST_DONE -> {
                                    StatusItemModel(
                                        icon = ViennaIconIds.vienna_icon_checkmark_16,
                                        iconColor = ViennaColorIds.vienna_status_bg_success,
                                        backgroundIconColor = ViennaColorIds.vienna_constant_pastel_miami2,
                                        textColor = ViennaColorIds.vienna_text_and_icons_primary,
                                    )
                                }

                                // Current or upcoming step: white circle icon with disabled text
                                // and icon colors.
                                PointType.CURRENT_AND_FUTURE -> {
                                    StatusItemModel(
                                        icon = ZenraLorIds.circle_white,
                                        iconColor = ViennaColorIds.vienna_stroke_default,
                                        backgroundIconColor = ViennaColorIds.vienna_text_and_icons_disabled,
                                        textColor = ViennaColorIds.vienna_text_and_icons_disabled,
                                    )
                                }

                                // Step on hold: hold icon with disabled icon colors but primary
                                // text, so the label stays readable.
                                PointType.LONG_WAIT -> {
                                    StatusItemModel(
                                        icon = ZenraLorIds.card_delivery_tracking_icv_hold,
                                        iconColor = ViennaColorIds.vienna_text_and_icons_disabled,
                                        backgroundIconColor = ViennaColorIds.vienna_text_and_icons_disabled,
                                        textColor = ViennaColorIds.vienna_text_and_icons_primary,
                                    )
                                }

                                // A missing pointType gets the same styling as CURRENT_AND_FUTURE,
                                // so the when covers every value and always yields a
                                // StatusItemModel.
                                null -> {
                                    StatusItemModel(
                                        icon = ZenraLorIds.circle_white,
                                        iconColor = ViennaColorIds.vienna_stroke_default,
                                        backgroundIconColor = ViennaColorIds.vienna_text_and_icons_disabled,
                                        textColor = ViennaColorIds.vienna_text_and_icons_disabled,
                                    )
                                }
                            }
                        )
                    }.orEmpty(),
                    footerButton = orderStatuses.footerButton.let { footerButton ->
                        if (footerButton == null) return@let null

                        // A button without a type is dropped entirely, just like a missing button.
                        val type = footerButton.type ?: return@let null

                        // A missing name becomes an empty string, while the deeplink is passed
                        // through and may stay null.
                        StatusModel.FooterButton(
                            name = footerButton.name.orEmpty(),
                            type = type,
                            deeplink = footerButton.deeplink
                        )
                    },
                    shortCardInfo = StatusModel.ShortCardInfo(
                        cardId = orderStatuses.card?.cardId,
                        name = orderStatuses.card?.name,
                        pan = orderStatuses.card?.pan,
                        paymentSystemId = orderStatuses.card?.paymentSystemId,
                        cardType = from.listCard.find { it.icdbId == orderStatuses.card?.cardId?.toLongOrNull() }
                            .let { card ->
                                when {
                                    // The card is found by comparing its icdbId with cardId parsed
                                    // as a Long. A missing card, or a gpc not listed here, gives a
                                    // null cardType.
                                    card?.gpc == "CS0200" && card.lpc == "SC01" -> CardType.DEBIT_CARD
                                    // gpc CS0200 yields DEBIT_CARD whether or not lpc is SC01.
                                    card?.gpc == "CS0200" -> CardType.DEBIT_CARD
                                    // A gpc of CS0300 maps to CREDIT_CARD. Any other gpc falls
                                    // through to null.
                                    card?.gpc == "CS0300" -> CardType.CREDIT_CARD

                                    else -> null
                                }
                            }
                    ),
                    deliveryType = orderStatuses.deliveryType,
                    applicationId = orderStatuses.applicationId,
                    deeplink = orderStatuses.bannerDeepLink,
                    feedbackEntityType = orderStatuses.feedbackEntityName?.let { feedbackEntityType ->
                        when (feedbackEntityType) {
                            // Each of the three entity feedback types maps one-to-one to the
                            // widget type of the same name. A null feedbackEntityName gives a null
                            // feedbackEntityType.
                            OrderStatusesEntity.FeedbackEntityType.TRACKING_BANNER_COURIER -> FeedbackWidgetType.TRACKING_BANNER_COURIER
                            OrderStatusesEntity.FeedbackEntityType.TRACKING_BANNER_BRANCH -> FeedbackWidgetType.TRACKING_BANNER_BRANCH
                            OrderStatusesEntity.FeedbackEntityType.TRACKING_BANNER_EXPRESS -> FeedbackWidgetType.TRACKING_BANNER_EXPRESS
                        }
                    }
                )
            }
        // The banner type is MULTIPLE_CARDS for two or more statuses and ONE_CARD for exactly one.
        // The model is built even for an empty list, but takeIf then replaces it with null.
        return TrackingBannerModel(
            statuses = list,
            type = if (list.size > 1) BannerType.MULTIPLE_CARDS else BannerType.ONE_CARD
        ).takeIf { list.isNotEmpty() }
    }
}
