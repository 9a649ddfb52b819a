/*
 * Screen state for the bank list: either loading, or content holding the adapter items ready to
 * show.
 */
package ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState

sealed class BanksState : CoreViewState {
    object Loading : BanksState()

    data class Content(val uiModelsList: List<DelegateAdapter.ItemType>) : BanksState()
}
