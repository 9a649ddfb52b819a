/*
 * Failed state of the cashback banner widget. It carries the message to show and its banner style.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import uistyle.BannerStyle

data class Error(
    val message: String,
    val style: BannerStyle,
) : CashbackBannerWidgetState
