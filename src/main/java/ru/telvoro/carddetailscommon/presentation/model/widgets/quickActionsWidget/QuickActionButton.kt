/*
 * Defines the closed set of six card actions that the quick-actions widget can show. Each action
 * is a singleton that pairs a string resource for its title with a drawable resource for its icon.
 * Because the class is sealed, a when over these actions can be exhaustive. Because each action is
 * a data object, equality and toString follow from the object itself. The Content state keeps
 * these objects in a StableList.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.carddetails4.CardDetailsCommonIds
import app.resources8.ViennaIconIds

/**
 * Кнопка-действие.
 *
 * @property titleResId ресурс строки для заголовка кнопки.
 * @property iconResId ресурс иконки.
 */
@Immutable
sealed class QuickActionButton(
    @param:StringRes val titleResId: Int,
    @param:DrawableRes val iconResId: Int,
) {
    data object Transfer : QuickActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_quick_action_transfer,
        iconResId = ViennaIconIds.vienna_icon_forwardarrowright,
    )

    data object TopUp : QuickActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_quick_action_top_up,
        iconResId = ViennaIconIds.vienna_icon_add,
    )

    data object Block : QuickActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_quick_action_block,
        iconResId = ViennaIconIds.vienna_icon_locked,
    )

    /**
     * Unblock is the counterpart of Block and uses the unlocked icon, where Block uses the locked
     * one.
     */
    data object Unblock : QuickActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_quick_action_unblock,
        iconResId = ViennaIconIds.vienna_icon_unlocked,
    )

    data object Reissue : QuickActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_quick_action_reissue,
        iconResId = ViennaIconIds.vienna_icon_payment_cards,
    )

    /**
     * SetPin is the last action in the set and uses the change-PIN card icon.
     */
    data object SetPin : QuickActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_quick_action_set_pin,
        iconResId = ViennaIconIds.vienna_icon_card_change_pin,
    )
}
