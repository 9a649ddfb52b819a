/*
 * Supplies the two coroutine bodies launched for the confirm screen, chosen by `kind`. Kind 0
 * refreshes the account and publishes the initial `StateData`. Any other kind runs the router's
 * suspend action and reacts to the chat-or-call choice it returns. `ErrorCallback` kind 0 launches
 * the non-zero kind after an HTTP 400.
 */
package accountsettings

import app.capital.resources.CapitalStrings
import app.quasatra.CallChatType
import app.textdrawable.EmailPattern
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.CoroutineScope

class BrasaVoCoroutine(
    val viewModel: BrasaVoConfirmViewModel,
    val kind: Int,
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val account = viewModel.accountRepository.refreshAccounts()
                // A null email becomes an empty string. The same string is stored in the state and
                // checked against the pattern, so the two always agree.
                val email = account.email.orEmpty()
                // The code word starts hidden and unused, and the button starts idle. A null code
                // word becomes empty.
                viewModel.updateState(
                    StateUpdate(
                        ResultHolder(
                            Result.success(
                                StateData(
                                    email = email,
                                    hideCodeWord = true,
                                    useCodeWord = false,
                                    codeWord = account.codeWord.orEmpty(),
                                    isNextButtonEnabled = EmailPattern.pattern.matcher(
                                        email
                                    ).matches(),
                                    isNextButtonLoading = false,
                                )
                            )
                        )
                    )
                )
            }
            else -> {
                // Only `Chat` and `Call` are handled; for any other result nothing happens.
                when (viewModel.router.runSuspendAction()) {
                    CallChatType.Chat -> {
                        viewModel.router.navigateToHome()
                    }
                    CallChatType.Call -> {
                        // The dialog text is the support phone string from the resource manager.
                        viewModel.router.showInfoDialog(
                            viewModel.resourceManager.getString(CapitalStrings.rcapitalcommon_support_phone)
                        )
                    }
                }
            }
        }
    }
}
