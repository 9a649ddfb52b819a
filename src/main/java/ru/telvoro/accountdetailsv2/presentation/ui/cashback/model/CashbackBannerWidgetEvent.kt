/*
 * Marker type for one-off events sent by the cashback banner widget.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CashbackBannerWidgetEvent : CoreViewEvent
