/*
 * Describes one tappable action as an icon, a title and the AccountTransfersEvent to send when it
 * is tapped.
 */
package ru.telvoro.accounttransfers.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
data class ActionItemModel(
    @DrawableRes val iconRes: Int,
    val title: Title,
    val event: AccountTransfersEvent,
) {

    /**
     * A title holds either ready text or a string resource id, so an item can show either kind.
     */
    @Stable
    sealed interface Title {
        data class Text(val value: String) : Title
        data class Resource(@StringRes val value: Int) : Title
    }
}
