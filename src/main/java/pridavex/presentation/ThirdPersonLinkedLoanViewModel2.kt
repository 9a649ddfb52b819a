/*
 * View model for the linked-loan widget. It starts hidden and runs LoadLinkedLoansJob when it is
 * created and again on each refresh event. A click opens a confirmation for a single linked loan,
 * or a conditions screen for the whole list. The job fills both linkedLoans and the state, so
 * click handling depends on a load having finished.
 */
package pridavex.presentation

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class ThirdPersonLinkedLoanViewModel2(
    val accountCba: String,
    val repository: PridaVexRepository,
    val resourceManager: ResourceManager,
    private val router: Router,
) : BaseViewModel<ThirdPersonLinkedValmeZaState, ThirdPersonLinkedValmeZaEvent>(
    initialState = ThirdPersonLinkedValmeZaState.Hidden
) {

    /**
     * This is set by LoadLinkedLoansJob. While it is null, no load has completed and a click is
     * ignored.
     */
    var linkedLoans: List<ThirdPersonConfirmDataEntity>? = null

    init {
        launchCoroutine({}) {
            LoadLinkedLoansJob(viewModel = this@ThirdPersonLinkedLoanViewModel2).invoke()
        }
    }

    override fun perform(viewEvent: ThirdPersonLinkedValmeZaEvent) {
        when (viewEvent) {
            ThirdPersonLinkedValmeZaEvent.OnLinkedAccountClick -> {
                linkedLoans?.let { loans ->
                    when (loans.size) {
                        1 -> {
                            router.openConfirmation(confirmData = loans.first())
                        }

                        else -> {
                            router.openConditions(
                                accountNumber = accountCba,
                                requestDetails = loans
                            )
                        }
                    }
                }
            }

            ThirdPersonLinkedValmeZaEvent.OnRefreshWidget -> {
                launchCoroutine({}) {
                    LoadLinkedLoansJob(viewModel = this@ThirdPersonLinkedLoanViewModel2).invoke()
                }
            }
        }
    }
}
