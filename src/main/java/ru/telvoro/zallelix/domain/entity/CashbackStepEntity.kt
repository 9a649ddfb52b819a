/*
 * Pairs a string resource id with a drawable resource id for each cashback step, and a companion
 * factory builds the fixed sequence of tariff steps.
 */
package ru.telvoro.zallelix.domain.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.zallelix.StringResources
import app.resources8.ViennaIconIds

/**
 * The annotations let lint check that each Int is an id of the matching resource kind.
 */
internal data class CashbackStepEntity(
    @StringRes val titleResId: Int,
    @DrawableRes val iconRes: Int
) {

    companion object {

        /**
         * Builds a new four-element array on each call, ordered by the step numbers 1 to 4 in the
         * string resource names.
         */
        internal fun provideTariffSteps(): Array<CashbackStepEntity> = arrayOf(
            CashbackStepEntity(
                titleResId = StringResources.zallelix_about_cashback_step_1_text,
                iconRes = ViennaIconIds.vienna_icon_rouble_currency
            ),
            CashbackStepEntity(
                titleResId = StringResources.zallelix_about_cashback_step_2_text_v2,
                iconRes = ViennaIconIds.vienna_icon_calendar
            ),
            CashbackStepEntity(
                titleResId = StringResources.zallelix_about_cashback_step_3_text,
                iconRes = ViennaIconIds.vienna_icon_acc_special
            ),
            CashbackStepEntity(
                titleResId = StringResources.zallelix_about_cashback_step_4_text,
                iconRes = ViennaIconIds.vienna_icon_credit_pay_part
            )
        )
    }
}
