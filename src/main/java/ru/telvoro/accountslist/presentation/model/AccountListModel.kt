/*
 * Immutable UI item for one account in the list; its currency icon is either a drawable resource
 * or a text symbol.
 */
package ru.telvoro.accountslist.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
data class AccountListModel(
    val id: Long,
    val description: String,
    val balance: String?,
    val currencyIcon: CurrencyIcon,
    val isAccountEvlaRen: Boolean,
    val isAccountSelected: Boolean
) {

    @Stable
    sealed interface CurrencyIcon {
        @Immutable
        data class DrawableCurrencyIcon(@DrawableRes val drawableRes: Int) : CurrencyIcon

        @Immutable
        data class SymbolsCurrencyIcon(val symbols: String) : CurrencyIcon
    }
}
