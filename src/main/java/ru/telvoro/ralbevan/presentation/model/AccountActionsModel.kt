/*
 * Holds immutable UI data for account actions, kept as paired actions and single actions, each
 * wrapped in ListFormatter and empty by default.
 */
package ru.telvoro.ralbevan.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.util2.ListFormatter

@Immutable
data class AccountActionsModel(
    val doubleActions: ListFormatter<Pair<ActionModel, ActionModel>> = ListFormatter(emptyList()),
    val commonActions: ListFormatter<ActionModel> = ListFormatter(emptyList())
) {
    /**
     * Holds one action's icon and title resources, a loading flag that defaults to false, and its
     * AccountSettingsEvent.
     */
    @Immutable
    data class ActionModel(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        val isLoading: Boolean = false,
        val event: AccountSettingsEvent
    )
}
