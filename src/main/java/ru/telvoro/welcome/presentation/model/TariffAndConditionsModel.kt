/*
 * Describes one tariffs-and-conditions entry as title, subtitle and link string resources, and
 * supplies the fixed three entries for conditions, rules and memo.
 */
package ru.telvoro.welcome.presentation.model

import androidx.annotation.StringRes
import app.welcome.res.WelcomeStringIds

/**
 * pdfLink is a string resource id, not the link text, so it must be resolved from resources before
 * use, just like the title and subtitle.
 */
public data class TariffAndConditionsModel(
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int,
    @StringRes val pdfLink: Int
) {

    public companion object {
        /**
         * Builds a new array on every call, and each entry keeps the title, subtitle and link of a
         * single topic together.
         */
        public fun provideInfoItems(): Array<TariffAndConditionsModel> {
            // The arguments are named, so listing pdfLink before subTitleRes still binds each
            // value to the right field.
            return arrayOf(
                TariffAndConditionsModel(
                    titleRes = WelcomeStringIds.welcome_tariffs_and_conditions_conditions_title,
                    pdfLink = WelcomeStringIds.welcome_card_conditions_link,
                    subTitleRes = WelcomeStringIds.welcome_tariffs_and_conditions_conditions_subtitle
                ),
                TariffAndConditionsModel(
                    titleRes = WelcomeStringIds.welcome_tariffs_and_conditions_rules_title,
                    pdfLink = WelcomeStringIds.welcome_card_rules_link,
                    subTitleRes = WelcomeStringIds.welcome_tariffs_and_conditions_rules_subtitle
                ),
                TariffAndConditionsModel(
                    titleRes = WelcomeStringIds.welcome_tariffs_and_conditions_memo_title,
                    pdfLink = WelcomeStringIds.welcome_card_memo_link,
                    subTitleRes = WelcomeStringIds.welcome_tariffs_and_conditions_memo_subtitle
                )
            )
        }
    }
}
