/*
 * Handles the three actions of the failed-payment screen through the router: repeat reopens
 * payment for the repository's current accrual, to-accruals returns home, and details opens the
 * accrual list with the repository's payments.
 */
package solsalor

import ru.telvoro.taldaza.domain.repo.TaldaZaRepository
import ru.telvoro.taldaza.presentation.model.unsuccessful.UnsuccessfulScreenViewEvent
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.mvvm.typed.BaseViewModel

class UnsuccessfulScreenViewModel(
    private val router: Router,
    private val repository: TaldaZaRepository,
) : BaseViewModel<CoreViewState, UnsuccessfulScreenViewEvent>() {

    override fun perform(viewEvent: UnsuccessfulScreenViewEvent) {
        when (viewEvent) {
            is UnsuccessfulScreenViewEvent.RepeatClick -> {
                // requireNotNull throws IllegalArgumentException when the repository holds no
                // accrual, so repeat needs an accrual to have been stored.
                val accrual = requireNotNull(repository.getAccrual())
                router.openPayment(accrual, false)
            }
            is UnsuccessfulScreenViewEvent.ToAccrualsClick -> router.openHome()
            is UnsuccessfulScreenViewEvent.DetailsClick -> {
                val payments = repository.getPayments()
                router.openAccrualList(payments)
            }
        }
    }
}
