/*
 * Defines the fixed set of buttons for the card actions widget. Each button is a singleton that
 * pairs a string resource for its title with a drawable resource for its icon. Because the
 * constructor is private, only the nested objects declared here can be ActionButtons, so callers
 * can branch over exactly these six cases.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.carddetails7.CardDetailsStrings
import app.resources8.ViennaIconIds

/**
 * The StringRes and DrawableRes annotations let Android lint flag an Int of the wrong resource
 * kind passed to either parameter.
 */
@Immutable
sealed class ActionButton private constructor(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int
) {
    data object ValdeTor : ActionButton(
        titleResId = CardDetailsStrings.card_details_v2_tariffs_and_limits_action,
        iconResId = ViennaIconIds.vienna_icon_percent
    )

    data object ChangePin : ActionButton(
        titleResId = CardDetailsStrings.card_details_v2_change_pin_action,
        iconResId = ViennaIconIds.vienna_icon_ballance_hidden_1
    )

    data object OrderCache : ActionButton(
        titleResId = CardDetailsStrings.card_details_v2_order_cash_action,
        iconResId = ViennaIconIds.vienna_icon_hand_cash_1
    )

    data object ReissueCard : ActionButton(
        titleResId = CardDetailsStrings.card_details_v2_reissue_card_action,
        iconResId = ViennaIconIds.vienna_icon_payment_cards
    )

    data object RenameCard : ActionButton(
        titleResId = CardDetailsStrings.card_details_v2_rename_card_action,
        iconResId = ViennaIconIds.vienna_icon_edit
    )

    data object CloseCard: ActionButton(
        titleResId = CardDetailsStrings.card_details_v2_close_card_action,
        iconResId = ViennaIconIds.vienna_icon_closecancelx
    )
}
