/*
 * Holds two flags for money-blocked banner and action-block visibility; initial is a getter, so
 * each read builds a fresh all-false instance.
 */
package ru.telvoro.accountdetailsv2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class WelviTroState(
    val isMoneyBlockedBannerVisible: Boolean,
    val isActionBlockMoneyVisible: Boolean,
) {

    companion object {
        val initial
            get() = WelviTroState(
                isMoneyBlockedBannerVisible = false,
                isActionBlockMoneyVisible = false,
            )
    }
}
