/*
 * The withdraw screen state is either Loading, which carries no data, or Success, which holds
 * everything the screen shows.
 */
package ru.telvoro.cardless.presentation.model.withdraw

import androidx.compose.runtime.Immutable
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.core.mvvm.CoreViewState

sealed interface CardlessWithdrawState : CoreViewState {
    @Immutable
    data object Loading : CardlessWithdrawState

    /**
     * The account and both input texts may be null; isPrimaryButtonLoading covers the button only,
     * separate from the screen-wide Loading state.
     */
    @Immutable
    data class Success(
        val currentAccountInfo: AccountEntity?,
        val minDenomination: Int,
        val maxWithdrawalAmount: Int,
        val monthLimit: Int,
        val sum: String,
        val inputHelperText: String?,
        val inputErrorText: String?,
        val sumChips: List<CardlessChip>,
        val isPrimaryButtonLoading: Boolean,
    ) : CardlessWithdrawState
}
