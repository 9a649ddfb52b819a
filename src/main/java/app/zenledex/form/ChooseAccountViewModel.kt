/*
 * Handles the account choice screen. On creation it triggers the repository's deposit list request
 * with an empty error handler. It then handles back, confirm and selection-change events, and only
 * a selection change updates state.
 */
package app.zenledex.form

import app.state4.ChooseAccountState
import app.ralmeto.events.ChooseAccountBackEvent
import app.ralmeto.events.ChooseAccountConfirmEvent
import ru.telvoro.jalnorix.presentation.event.ChangeSelectedAccountEvent
import jalnorix.mapper.AccountsModelMapperImpl
import ru.telvoro.jalnorix.domain.repo.ZenleDexFormRepository
import ru.telvoro.jalnorix.presentation.event.ChooseAccountEvent
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ChooseAccountViewModel(
    internal val router: Router,
    internal val zenleDexFormRepository: ZenleDexFormRepository,
    internal val accountsModelMapper: AccountsModelMapperImpl
) : BaseViewModel<ChooseAccountState, ChooseAccountEvent>() {

    init {
        launchCoroutine({ }) {
            zenleDexFormRepository.getDepositListInfo()
        }
    }
    override fun perform(viewEvent: ChooseAccountEvent) {
        when (viewEvent) {
            ChooseAccountBackEvent -> router.back()
            // Confirm passes the account held in state at that moment, which only
            // ChangeSelectedAccountEvent sets here.
            ChooseAccountConfirmEvent -> router.openAlraLix(stateData.selectedAccount)
            is ChangeSelectedAccountEvent -> updateState { state ->
                state.copy(selectedAccount = viewEvent.account)
            }
        }
    }
}
