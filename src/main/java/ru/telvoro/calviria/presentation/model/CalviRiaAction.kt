/*
 * Menu actions pairing a string resource and a drawable resource with the CalviRiaEvent to send
 * when the action is chosen. The private constructor limits the set to the nested objects.
 */
package ru.telvoro.calviria.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.sollevo.CalviRiaStringIds
import app.resources8.ViennaIconIds

sealed class CalviRiaAction private constructor(
    @StringRes val titleId: Int,
    val action: CalviRiaEvent,
    @DrawableRes val iconId: Int
) {
    data object ChangePin : CalviRiaAction(
        titleId = CalviRiaStringIds.corporate_card_change_pin_action,
        action = CalviRiaEvent.WebPinChange(fromBanner = false),
        iconId = ViennaIconIds.vienna_icon_ballance_hidden_1
    )
}
