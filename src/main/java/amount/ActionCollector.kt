/*
 * Reacts to each emitted Unit in one of two ways, fixed by the caseIndex given at construction.
 * Case 0 opens the account list screen for the current transaction account and then reloads
 * limits. Any other index only refreshes the form presentation.
 */
package amount

import kotlinx.coroutines.flow.FlowCollector
import strings.StringRes

class ActionCollector : FlowCollector<Unit> {
    val viewModel: A2DAmountViewModel
    val caseIndex: Int

    constructor(viewModel: A2DAmountViewModel, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.viewModel = viewModel
    }

    override suspend fun emit(value: Unit) {
        when (caseIndex) {
            0 -> {
                val selectedAccountId = viewModel.accountSelection.getTransactionAccount().id
                val a2AActions = viewModel.a2aActions
                val screenTitle = viewModel.resourceManager.getString(StringRes.a2d_accounts_list_title)
                val accounts = viewModel.accountSelection.accounts
                // The screen gets the selected account id, a title and the full list from
                // accountSelection, so the accounts must already have been set there.
                viewModel.router.showFragment(a2AActions.createScreen(selectedAccountId, screenTitle, accounts))
                // The limits reload is launched after the screen is shown.
                viewModel.launchCoroutine { viewModel.loadLimits() }
            }

            else -> {
                viewModel.updateFormPresentation()
            }
        }
    }
}
