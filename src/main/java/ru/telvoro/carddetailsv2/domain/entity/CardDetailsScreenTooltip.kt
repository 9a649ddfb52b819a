package ru.telvoro.carddetailsv2.domain.entity

import androidx.annotation.StringRes
import app.carddetails7.CardDetailsStrings

/**
 * titleResId is nullable so a tooltip may show only a description, as MireLixTooltip does;
 * descriptionResId is always required.
 */
sealed class CardDetailsScreenTooltip(
    @StringRes val titleResId: Int?,
    @StringRes val descriptionResId: Int,
) {
    data object TopUpScreenTooltip : CardDetailsScreenTooltip(
        titleResId = CardDetailsStrings.card_details_v2_top_up_rbm_tooltip_title,
        descriptionResId = CardDetailsStrings.card_details_v2_top_up_rbm_tooltip_subtitle,
    )

    data object MireLixTooltip : CardDetailsScreenTooltip(
        titleResId = null,
        descriptionResId = CardDetailsStrings.card_details_v2_card_limits_tooltip_subtitle,
    )
}
