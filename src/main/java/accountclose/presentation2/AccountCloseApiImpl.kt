/*
 * Routes a chosen account to a close flow by its type, exposes close-account events, renders the
 * OTP details screen and runs the close-with-cards use case. Each collaborator is a lambda that is
 * invoked on every call, so none of them is resolved when the object is built.
 */
package accountclose.presentation2

import accountclose.presentation.CurrentAccountOtpViewModel
import accountclose.ui.CurrentAccountOtpDetailsScreen
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.telvoro.accountclose.AccountCloseApi
import ru.telvoro.accountclose.domain.interactor.CloseAccountEventInteractor
import ru.telvoro.accountclose.domain.interactor.CloseAccountWithCardUseCase
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.accountclose.presentation.ui.compose.CurrentAccountOtpDetailsContent
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType

class AccountCloseApiImpl(
    private val router: () -> Router,
    private val closeAccountEventInteractor: () -> CloseAccountEventInteractor,
    private val closeAccountWithCardUseCase: () -> CloseAccountWithCardUseCase,
    private val content: () -> CurrentAccountOtpDetailsContent,
    internal val otpDetailsViewModelProvider: (Account) -> CurrentAccountOtpViewModel
) : AccountCloseApi {

    /**
     * Saving accounts go to fenroVikClose, and every other account type, including any new
     * AccountType value, goes to the current-account close route.
     */
    override fun setAccount(sourceAccount: Account) {
        if (sourceAccount.typeId == AccountType.SAVING) {
            router().fenroVikClose(sourceAccount)
        } else {
            router().openLastCurrentAccountClose(sourceAccount)
        }
    }

    override fun observeState() = closeAccountEventInteractor().events

    @Composable
    override fun renderContent(details: List<Account>) {
        // The initializer runs only when no view model of this type is stored yet, so later
        // recompositions keep the one built for the first account. An empty details list makes
        // first() throw NoSuchElementException.
        val viewModel = viewModel {
            otpDetailsViewModelProvider(details.first())
        }
        CurrentAccountOtpDetailsScreen(
            viewModel,
            content()
        )
    }

    override suspend fun loadAccount(account: Account) =
        closeAccountWithCardUseCase().closeAccountWithCards(account)

}
