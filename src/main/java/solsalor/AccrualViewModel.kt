/*
 * Maps the three accrual-screen events to router or DrPay calls, all acting on the one accrual
 * given at construction: back goes home, details opens the payment screen, and pay hands the
 * accrual to DrPay.
 */
package solsalor

import app.view.event.BackEvent
import app.view.event.BaseViewEvent
import app.view.event.PayEvent
import app.view.event.ShowDetailsEvent
import ru.telvoro.taldaza.DrPayActions
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * @param router launches new screens
 * @param drPayActions DrPay actions
 */
class AccrualViewModel(
    private val accrual: AccrualModel,
    private val router: Router,
    private val drPayActions: DrPayActions,
) :
    BaseViewModel<AccrualState, BaseViewEvent>() {

    override fun perform(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            BackEvent -> {
                router.openHome()
            }

            ShowDetailsEvent -> {
                // Passes true as the second argument, whereas the retry on the unsuccessful screen
                // opens the same screen with false.
                router.openPayment(accrual, true)
            }

            PayEvent -> drPayActions.launchDrPay(accrual)
        }
    }
}
