package ru.telvoro.galrodex.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel

interface ChangeAccountInteractor {

    /**
     * Emits the chosen account; nothing is emitted while no account is chosen.
     */
    fun observeSelectedAccount(): Flow<CommissionAccountModel>

    fun selectAccount(
        account: CommissionAccountModel
    )

    fun resetSelection()
}
