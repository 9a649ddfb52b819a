/*
 * Says whether the set-PIN banner is shown: Visible or Gone only.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget

sealed interface SetPinBannerWidgetState {
    data object Visible : SetPinBannerWidgetState
    data object Gone : SetPinBannerWidgetState
}
