/*
 * Currency sale screen state: either loading, or loaded with the title, an optional selected
 * account, amount limits and the primary button's progress flag.
 */
package ru.telvoro.cardless.presentation.model.currencysale

import androidx.compose.runtime.Immutable
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.core.mvvm.CoreViewState

sealed interface CardlessCurrencySaleState : CoreViewState {

    /**
     * Immutable lets Compose treat equal states as unchanged and skip recomposition.
     */
    @Immutable
    data object Loading : CardlessCurrencySaleState

    @Immutable
    data class Success(
        val navBarTitle: String,
        val currentAccountInfo: AccountEntity?,
        val minDenomination: Int,
        val maxWithdrawalAmount: Int,
        val monthLimit: Int,
        val isPrimaryButtonLoading: Boolean
    ) : CardlessCurrencySaleState
}
