/*
 * Loaded state of the cashback banner widget. It carries the text, style, banner type, clickable
 * flag and an optional subscription promo, which is null when no promo is shown.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import uistyle.BannerStyle
import accountdetails.cashback.SubscriptionPromoModel

data class Content(
    val cashbackText: String,
    val style: BannerStyle,
    val type: CashbackBannerType,
    val isClickable: Boolean,
    val subscriptionPromo: SubscriptionPromoModel?,
) : CashbackBannerWidgetState
