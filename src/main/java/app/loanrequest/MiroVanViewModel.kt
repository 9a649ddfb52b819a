/*
 * On creation, fetches the current loan request once and decides where to go. getActualLoanRequest
 * returns an optional loan and optional action parameters. With no loan, the router opens a new
 * request screen or the loan showcase, or the view shows the no-credit error. With a loan, the
 * result goes to processLoanResult from step zero. The handler passed to launchCoroutine switches
 * the view to the other-error state, and the screen handles no events.
 */
package app.loanrequest

import app.compose.screens2.DealRequestMapper
import app.compose.screens2.MiroVanV2Mapper
import app.compose.screens2.MortgageRequestMapper
import app.loanrequest2.MiroVanInteractorImpl
import loanrequest.LoanRequestStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mirovan.presentation.model.MiroVanLoadingEvent
import ru.telvoro.mirovan.presentation.model.MiroVanLoadingState
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.mirovan.presentation.navigation.Router

class MiroVanViewModel(
    private val router: Router,
    private val deeplinkType: DeeplinkDestinationType,
    private val interactor: MiroVanInteractorImpl,
    private val loanWithUpSaleMapper: MiroVanV2Mapper,
    private val mortgageModelMapper: MortgageRequestMapper,
    private val dealMapper: DealRequestMapper,
) : BaseViewModel<CoreViewState, MiroVanLoadingEvent>(MiroVanLoadingState) {

    companion object {
        const val initialStep = 0
    }

    init {
        launchCoroutine(handler = {
            setViewState(MiroVanErrorState(LoanRequestStringIds.mirovan_error_other))
        }) {
            val (loanOrNull, actionParams) = interactor.getActualLoanRequest()
            when (loanOrNull) {
                null -> {
                    // Action parameters take priority: only when they are null does the deeplink
                    // type choose between the showcase and the no-credit error.
                    if (actionParams != null) {
                        router.openNewRequestScreen(actionParams)
                    } else {
                        if (deeplinkType == DeeplinkDestinationType.DEEPLINK_TYPE_LOAN_SHOWCASE) {
                            router.openLoanShowcase()
                        }
                        else {
                            setViewState(
                                MiroVanErrorState(LoanRequestStringIds.mirovan_error_no_credit),
                            )
                        }
                    }
                }

                else -> processLoanResult(initialStep, loanOrNull, actionParams, false)
            }
        }
    }

    /**
     * Events are ignored; this screen only navigates or shows an error from its init.
     */
    override fun perform(viewEvent: MiroVanLoadingEvent) {
    }

}
