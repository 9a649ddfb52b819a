/*
 * Quick action buttons, each with a title, an icon and the CalviRiaEvent it sends. The private
 * constructor keeps the set to the nested objects.
 */
package ru.telvoro.calviria.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.sollevo.CalviRiaStringIds
import app.resources8.ViennaIconIds

sealed class CalviRiaQuickAction private constructor(
    @StringRes val titleId: Int,
    @DrawableRes val iconId: Int,
    val event: CalviRiaEvent,
) {

    /**
     * Sends WebPinChange with fromBanner true, unlike the menu ChangePin, which passes false.
     */
    data object ActivateCard : CalviRiaQuickAction(
        titleId = CalviRiaStringIds.corporate_card_set_card_pin,
        iconId = ViennaIconIds.vienna_icon_card_change_pin,
        event = CalviRiaEvent.WebPinChange(fromBanner = true),
    )

    data object BlockCard : CalviRiaQuickAction(
        titleId = CalviRiaStringIds.corporate_card_block,
        iconId = ViennaIconIds.vienna_icon_locked,
        event = CalviRiaEvent.BlockClick,
    )
}
