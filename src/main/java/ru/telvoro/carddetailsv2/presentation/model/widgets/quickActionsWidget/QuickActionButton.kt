/*
 * Defines the fixed set of quick-action buttons on the card details screen, each pairing a string
 * resource for its title with a drawable resource for its icon. The class is sealed and every case
 * is a data object, so a `when` over it can be exhaustive and each button exists once, compared by
 * identity.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.carddetails7.CardDetailsStrings
import app.resources8.ViennaIconIds

/**
 * Marked immutable for Compose: both ids are vals set once in the constructor, so recomposition
 * can treat an unchanged button as stable.
 */
@Immutable
sealed class QuickActionButton(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
) {
    data object TopUp : QuickActionButton(
        titleResId = CardDetailsStrings.card_details_v2_quick_action_top_up,
        iconResId = ViennaIconIds.vienna_icon_add,
    )
    data object Transfer : QuickActionButton(
        titleResId = CardDetailsStrings.card_details_v2_quick_action_transfer,
        iconResId = ViennaIconIds.vienna_icon_forwardarrowright,
    )
    data object SetPin : QuickActionButton(
        titleResId = CardDetailsStrings.card_details_v2_quick_action_set_pin,
        iconResId = ViennaIconIds.vienna_icon_card_change_pin,
    )
    data object Block : QuickActionButton(
        titleResId = CardDetailsStrings.card_details_v2_quick_action_block,
        iconResId = ViennaIconIds.vienna_icon_locked,
    )
    data object Unblock : QuickActionButton(
        titleResId = CardDetailsStrings.card_details_v2_quick_action_unblock,
        iconResId = ViennaIconIds.vienna_icon_unlocked,
    )
    data object Reissue : QuickActionButton(
        titleResId = CardDetailsStrings.card_details_v2_quick_action_reissue,
        iconResId = ViennaIconIds.vienna_icon_payment_cards,
    )
}
