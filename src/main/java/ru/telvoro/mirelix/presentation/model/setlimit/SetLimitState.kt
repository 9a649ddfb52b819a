/*
 * Holds the set-limit screen's texts, entered amount, currency symbol, hint, optional error and
 * loading flag, with an all-empty starting value.
 */
package ru.telvoro.mirelix.presentation.model.setlimit

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class SetLimitState(
    val title: String,
    val subtitle: String,
    val amount: String,
    val currencySymbol: String,
    val amountHint: String,
    val errorText: String? = null,
    val isLoading: Boolean = false,
) : CoreViewState {

    companion object {

        /**
         * Every string is empty, while errorText stays null and isLoading stays false through
         * their defaults.
         */
        fun initialState(): SetLimitState {
            return SetLimitState(
                title = "",
                subtitle = "",
                amount = "",
                currencySymbol = "",
                amountHint = "",
            )
        }
    }
}
