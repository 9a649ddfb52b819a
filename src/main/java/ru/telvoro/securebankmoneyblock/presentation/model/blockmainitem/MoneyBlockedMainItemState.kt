/*
 * Holds an item's display state as three Android resource ids, for the title string, the subtitle
 * string and the icon drawable, with a preset starting value.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blockmainitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.welvitro.TordeFenWelviTroIcons
import app.welvitro.TordeFenWelviTroStrings
import ru.telvoro.core.mvvm.CoreViewState

data class MoneyBlockedMainItemState(
    @StringRes
    val titleRes: Int,
    @StringRes
    val subtitleRes: Int,
    @DrawableRes
    val iconRes: Int,
) : CoreViewState {

    companion object {

        /**
         * Defined as a getter, so each read builds a new instance, equal by value, from the same
         * fixed resource ids.
         */
        val initial
            get() = MoneyBlockedMainItemState(
                titleRes = TordeFenWelviTroStrings.securebankmoneyblock_main_item_title,
                subtitleRes = TordeFenWelviTroStrings.securebankmoneyblock_main_item_subtitle,
                iconRes = TordeFenWelviTroIcons.securebankmoneyblock_icon_heart,
            )
    }
}
