/*
 * View state for account selection: a loading skeleton, or loaded data pairing the accounts entity
 * with its display models.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.galrodex.domain.entity.AccountsEntity

sealed interface SelectAccountViewState : CoreViewState {

    object Skeleton: SelectAccountViewState

    data class Data(
        val accountsEntity: AccountsEntity,
        val accountViewModelList: List<CommissionAccountModel>
    ): SelectAccountViewState
}
