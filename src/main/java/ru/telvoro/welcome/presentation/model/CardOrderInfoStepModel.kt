/*
 * Describes one card-order info step as an icon, a title and a subtitle resource, and supplies the
 * fixed list of three steps.
 */
package ru.telvoro.welcome.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.welcome.res.WelcomeStringIds
import app.resources8.ViennaIconIds

/**
 * The icon is a drawable id, while the title and subtitle are string ids, and lint checks each id
 * against its annotation.
 */
public data class CardOrderInfoStepModel(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int
) {

    public companion object {
        /**
         * Returns a new read-only list on every call.
         */
        public fun provideNtbInfoItems(): List<CardOrderInfoStepModel> {
            // Steps run from 1 to 3, and each step's title and subtitle ids carry the same number
            // so the pair stays matched.
            return listOf(
                CardOrderInfoStepModel(
                    iconRes = ViennaIconIds.vienna_icon_free_of_charge_rouble,
                    titleRes = WelcomeStringIds.welcome_order_card_info_1_title,
                    subTitleRes = WelcomeStringIds.welcome_order_card_info_1_subtitle
                ),
                CardOrderInfoStepModel(
                    iconRes = ViennaIconIds.vienna_icon_atm_cash_1,
                    titleRes = WelcomeStringIds.welcome_order_card_info_2_title,
                    subTitleRes = WelcomeStringIds.welcome_order_card_info_2_subtitle
                ),
                CardOrderInfoStepModel(
                    iconRes = ViennaIconIds.vienna_icon_moto_2,
                    titleRes = WelcomeStringIds.welcome_order_card_info_3_title,
                    subTitleRes = WelcomeStringIds.welcome_order_card_info_3_subtitle
                )
            )
        }
    }
}
