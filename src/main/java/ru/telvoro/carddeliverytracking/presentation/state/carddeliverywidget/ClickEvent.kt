/*
 * Widget event for a click on a tracking banner, carrying the banner model and its index. Its
 * toString names it Click.
 */
package ru.telvoro.carddeliverytracking.presentation.state.carddeliverywidget

import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.carddeliverytracking.presentation.state.carddeliverywidget.CardDeliveryWidgetEvent

data class ClickEvent(
    val model: TrackingBannerModel,
    val index: Int
) : CardDeliveryWidgetEvent {
    override fun toString(): String = "Click(model=$model, index=$index)"
}
