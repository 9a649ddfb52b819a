/*
 * Loads the loan application's pledge into state as soon as the view model is created, and turns
 * the screen's back and continue clicks into router calls. The init block updates state twice,
 * once before the repository load and once after it with the pledge.
 */
package app.sybeza.securedloan

import app.coroutine4.ErrorConsumer
import ru.telvoro.brivilix3.presentation.chat.store.CallbackDispatcher
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportEvent
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState
import ru.telvoro.sybeza.presentation.navigation.Router

class HowToOrderReportViewModel(
    private val appNumber: String,
    private val router: Router,
    private val loanApplicationRepository: MortgageLoanApplicationRepository
) : BaseViewModel<HowToOrderReportState, HowToOrderReportEvent>(
    HowToOrderReportState.initial
) {
    init {
        // Any failure in the load goes to ErrorConsumer, so the second state update is skipped if
        // the repository call throws.
        launchCoroutine(ErrorConsumer(this, 11)) {
            updateState(LambdaDispatcher(20))

            val loanApp: SecuredLoanInfoEntity? = loanApplicationRepository.loadLoanApplicationsList()
            // The pledge is null when no loan application comes back, and that null still reaches
            // the state update.
            val pledge: SecuredLoanInfoEntity.PledgeEntity? = loanApp?.pledge

            updateState(CallbackDispatcher(pledge, 29))
        }
    }

    override fun perform(event: HowToOrderReportEvent) {
        when (event) {
            // Back passes null to openItemById.
            HowToOrderReportEvent.BackClick -> router.openItemById(null)
            HowToOrderReportEvent.ContinueClick -> {
                // Continue forwards the constructor's appNumber with the flag set to true.
                router.openScreenWithFlag(appNumber, true)
            }
        }
    }
}
