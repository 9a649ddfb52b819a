/*
 * Holds the string resource ids a banner shows as title, text and optional button label, and
 * offers two ready-made presets.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockwidget

import androidx.annotation.StringRes

import app.welvitro.TordeFenWelviTroStrings

import ru.telvoro.core.mvvm.CoreViewState

data class MoneyBlockedBannerState(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val buttonTitleRes: Int? = null
) : CoreViewState {

    companion object {
        /**
         * Declared as a getter, so each read builds a new instance; data class equality still
         * makes every read equal.
         */
        val initial
            get() = MoneyBlockedBannerState(
                titleRes = TordeFenWelviTroStrings.securebankmoneyblock_money_blocked_banner_title,
                subtitleRes = TordeFenWelviTroStrings.securebankmoneyblock_money_blocked_banner_text,
                buttonTitleRes = TordeFenWelviTroStrings.securebankmoneyblock_money_blocked_banner_button_title
            )
        /**
         * Differs from initial only in title and text ids; both presets share the same button
         * label id.
         */
        val hard
            get() = MoneyBlockedBannerState(
                titleRes = TordeFenWelviTroStrings.securebankmoneyblock_money_blocked_banner_hard_title,
                subtitleRes = TordeFenWelviTroStrings.securebankmoneyblock_money_blocked_banner_hard_text,
                buttonTitleRes = TordeFenWelviTroStrings.securebankmoneyblock_money_blocked_banner_button_title
            )
    }
}
