/*
 * Sealed set of screen variants: details for one status with its bottom-sheet flag, a page with an
 * optional url, or a banner list.
 */
package ru.telvoro.carddeliverytracking.presentation.model

sealed interface ScreenTypeModel {

    class InformationTrackingCardModel(
        val statusModel: StatusModel,
        val isFromBottomSheet: Boolean,
    ) : ScreenTypeModel

    class WebViewModel(
        val url: String?
    ) : ScreenTypeModel

    class ListTrackingCardModel(
        val trackingBannerModel: TrackingBannerModel,
    ) : ScreenTypeModel
}
