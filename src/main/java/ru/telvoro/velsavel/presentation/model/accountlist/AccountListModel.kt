/*
 * Holds one account row for display: its id, description, an optional preformatted balance string,
 * a selection flag and a currency icon.
 */
package ru.telvoro.velsavel.presentation.model.accountlist

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
data class AccountListModel(
    val id: Long,
    val description: String,
    val balance: String?,
    val currencyIcon: CurrencyIcon,
    val isAccountSelected: Boolean,
) {
    /**
     * Each currency icon is exactly one of two kinds, a text symbol or a drawable resource id.
     */
    @Stable
    sealed interface CurrencyIcon {
        @Immutable
        data class SymbolCurrencyIcon(val symbol: String) : CurrencyIcon

        @Immutable
        data class DrawableCurrencyIcon(@DrawableRes val drawableRes: Int) : CurrencyIcon
    }
}
