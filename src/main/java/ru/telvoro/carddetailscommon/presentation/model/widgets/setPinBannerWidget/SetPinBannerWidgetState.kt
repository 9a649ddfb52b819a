/*
 * Closed two-state model, so any when over it must cover both Gone and Visible.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.setPinBannerWidget

sealed interface SetPinBannerWidgetState {
    data object Gone : SetPinBannerWidgetState
    data object Visible : SetPinBannerWidgetState
}
