/*
 * Banner state with Visible and Gone objects that carry no data; unlike its neighbours, the
 * interface is not sealed.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.moneyBlockedBannerWidget

import androidx.compose.runtime.Immutable

@Immutable
interface MoneyBlockedBannerWidgetState {
    data object Visible: MoneyBlockedBannerWidgetState
    data object Gone: MoneyBlockedBannerWidgetState
}
