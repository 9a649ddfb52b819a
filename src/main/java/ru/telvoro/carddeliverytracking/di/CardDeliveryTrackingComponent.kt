/*
 * Describes a dependency component that exposes the tracking API and the screen content, and
 * builds view models on request. Each create method takes its input as a parameter: a status
 * model, a banner model, or a delivery id. One component can therefore produce a separate view
 * model for each input.
 */
package ru.telvoro.carddeliverytracking.di

import app.carddelivery4.ReleaseFailureInfoViewModel
import app.carddelivery4.StatusViewModel
import app.carddelivery4.TrackingBannerViewModel
import ru.telvoro.carddeliverytracking.CardDeliveryTrackingApi
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.carddeliverytracking.presentation.ui.compose.CardDeliveryScreenContent

interface CardDeliveryTrackingComponent {

    val trackingApi: CardDeliveryTrackingApi

    val dependencies: CardDeliveryScreenContent

    fun createStatusComponent(model: StatusModel): StatusViewModel

    fun createBannerComponent(model: TrackingBannerModel): TrackingBannerViewModel

    fun createDeliveryComponent(deliveryId: Long): ReleaseFailureInfoViewModel
}
