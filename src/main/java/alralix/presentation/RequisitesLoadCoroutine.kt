/*
 * Loads requisites for the view model's account in three steps: set Loading, fetch through the
 * interactor, then publish Data with the mapped items and the bank URL.
 */
package alralix.presentation

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState

internal class RequisitesLoadCoroutine(
    private val viewModel: AlraLixViewModel
) {

    suspend fun load() {
        viewModel.updateState { AlraLixState.Loading }

        val requisites = viewModel.interactor.getRequisites(viewModel.account.id)

        viewModel.updateState {
            AlraLixState.Data(
                items = viewModel.mapper.mapList(requisites.accountId, requisites.items),
                bankUrl = requisites.bankUrl
            )
        }
    }
}
