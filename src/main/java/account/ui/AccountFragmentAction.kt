/*
 * A no-argument callback whose behaviour depends on the event code. Code 0 starts view-model work,
 * and any other value looks up a child fragment.
 */
package account.ui

import a2a.di.ViewIds
import accounts.AccountListViewModel
import app.coroutines7.SuspendLambdaDispatcher
import ru.telvoro.a2a.presentation.ui.fragment.AccountFragment

class AccountFragmentAction(
        private val fragment: AccountFragment,
        private val eventRes: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (eventRes) {
            0 -> {
                val viewModel: AccountListViewModel = fragment.viewModel
                viewModel.launchCoroutine(block = SuspendLambdaDispatcher(viewModel, null, 5))
                Unit
            }
            else -> {
                // Throws IllegalArgumentException if no child fragment sits in the fragmentLayout
                // container.
                requireNotNull(fragment.childFragmentManager.findFragmentById(ViewIds.fragmentLayout))
            }
        }
    }
}
