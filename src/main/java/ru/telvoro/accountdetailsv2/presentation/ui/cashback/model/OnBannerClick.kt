/*
 * Event raised when the cashback banner is tapped. It carries the banner type so the handler knows
 * which banner it was.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetEvent

data class OnBannerClick(
    val type: CashbackBannerType,
) : CashbackBannerWidgetEvent
