/*
 * Describes one action button as a Type that names its action, its visible title and a drawable
 * resource id, which the DrawableRes lint annotation checks.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class ActionButton(
    val type: Type,
    val title: String,
    @DrawableRes val icon: Int,
) {

    enum class Type {
        ORDER_CERTIFICATE_OR_STATEMENT,
        RENAME_ACCOUNT,
        MONEY_BLOCK,
        CLOSE_ACCOUNT,
        SBP_CONNECTED,
        ORDER_CASH,
    }
}
