package ru.telvoro.galrodex.domain.interactor

import app.flow.IndexedFlow
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel

interface ChangeAccountInteractor {

    /**
     * Nullable, so observers must handle the state where no account is chosen.
     */
    val selectedAccount: IndexedFlow<CommissionAccountModel?>

    fun selectAccount(
        account: CommissionAccountModel
    )

    fun resetSelection()
}
