/*
 * Models the currency-choice screen as one of three states: Loading, Error, or Data with a header
 * and the account rows to show. By default, Data has an empty header and no rows.
 */
package ru.telvoro.fenrovik.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenrovik.domain.entity.AvailableAccountsEntity

@Immutable
sealed interface ChooseAccountCurrencyViewState : CoreViewState{
    object Loading : ChooseAccountCurrencyViewState
    data class Data(
        val header: String = "",
        val accounts: List<Account> = listOf()
    ) : ChooseAccountCurrencyViewState {
        /**
         * Product codes may be null, iconRes must be a drawable resource id, and currency uses the
         * domain entity's type.
         */
        @Immutable
        data class Account(
            val productCode: String? = null,
            val lpc: String? = null,
            val gpc: String? = null,
            @DrawableRes val iconRes: Int,
            val currency: AvailableAccountsEntity.Account.Currency
        )
    }
    object Error : ChooseAccountCurrencyViewState
}
