/*
 * Pairs a title string with an icon drawable for one cell of the biometrics registration info, and
 * builds the fixed set of three such cells.
 */
package ru.telvoro.welcome.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.welcome.res.WelcomeStringIds
import app.resources8.ViennaIconIds

/**
 * Both fields hold Android resource ids that the caller must resolve, and the annotations let lint
 * flag an id of the wrong kind.
 */
public data class BiometricInfoCellModel(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    ) {
    public companion object {
        /**
         * Builds a new array on every call, so one caller's changes to it never reach another
         * caller.
         */
        public fun provideInfoItems(): Array<BiometricInfoCellModel> {
            // Entries follow the step numbers of their title ids, from 1 to 3.
            return arrayOf(
                BiometricInfoCellModel(
                    titleResId = WelcomeStringIds.welcome_biometrics_registration_step_1_title,
                    iconResId = ViennaIconIds.vienna_icon_card_raif,
                ),
                BiometricInfoCellModel(
                    titleResId = WelcomeStringIds.welcome_biometrics_registration_step_2_title,
                    iconResId = ViennaIconIds.vienna_icon_broker,
                ),
                BiometricInfoCellModel(
                    titleResId = WelcomeStringIds.welcome_biometrics_registration_step_3_title,
                    iconResId = ViennaIconIds.vienna_icon_umbrella_opened,
                ),
            )
        }
    }
}
