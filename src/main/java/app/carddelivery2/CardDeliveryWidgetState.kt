/*
 * View state for the card delivery widget: the tracking banner plus a loading flag that defaults
 * to false.
 */
package app.carddelivery2

import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.core.mvvm.CoreViewState

data class CardDeliveryWidgetState(
    val trackingBannerModel: TrackingBannerModel,
    val isLoading: Boolean = false
) : CoreViewState
