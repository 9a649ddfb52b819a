/*
 * Mutually exclusive, data-free states of the close-account screen; because the class is sealed, a
 * when over them can be exhaustive without an else branch.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import ru.telvoro.core.mvvm.CoreViewState

internal sealed class BraviTroCloseAccountState : CoreViewState {

    data object BalanceLoading : BraviTroCloseAccountState()

    data object Close : BraviTroCloseAccountState()

    data object TransferFirst : BraviTroCloseAccountState()

    data object BlockFirst : BraviTroCloseAccountState()

    data object UnblockAndTransferFirst : BraviTroCloseAccountState()
}
