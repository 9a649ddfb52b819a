/*
 * Builds the cash-order final screen's state once, when the view model is created, then turns user
 * events into navigation. The init block first forces the overdue state if the order date is
 * before today in GMT+3. It then maps the resulting screen state to a FinalScreenModel and
 * publishes it through updateState. Events reach handleViewEvent through perform. Back and close
 * go through the router, and going home restarts the app through appActions.
 */
package cashorder.atm

import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId

import ru.telvoro.cashorder.AppActions
import ru.telvoro.cashorder.presentation.model.ScreenState
import ru.telvoro.cashorder.presentation.model.finalscreen.CashOrderFinalEvent
import ru.telvoro.cashorder.presentation.model.finalscreen.CashOrderFinalState
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CashOrderFinalViewModel(
    screenParamsModel: FinalScreenParamsModel,
    private val router: Router,
    private val appActions: AppActions
) : BaseViewModel<CashOrderFinalState, CoreViewEvent>() {

    /**
     * Runs only once, so the shown state stays fixed even if the day changes while the screen is
     * open.
     */
    init {
        // An order dated before today (GMT+3) is shown as overdue
        val dateNow = LocalDate.now(ZoneId.of("GMT+03:00"))
        // A time dated yesterday turns any incoming state, success included, into
        // FINAL_SCREEN_OVERDUE. A null time, or one dated today, leaves the parameters as they
        // are.
        val screenParamsModelCorrect = if (
            screenParamsModel.time != null &&
            screenParamsModel.time.toLocalDate().isBefore(dateNow)
        )
            screenParamsModel.copy(screenState = ScreenState.FINAL_SCREEN_OVERDUE)
        else
            screenParamsModel

        val newFinalState = when (screenParamsModelCorrect.screenState) {
            ScreenState.FINAL_SCREEN_ATM_START -> FinalScreenModel.CashOrderAtmStart
            ScreenState.FINAL_SCREEN_BRANCH_START -> FinalScreenModel.CashOrderBranchStart
            // The three states that show order details fall back to a zero amount and empty
            // strings, so these models never receive nulls.
            ScreenState.FINAL_SCREEN_IN_PROCESS -> FinalScreenModel
                .CashOrderInProcess(
                    amount = screenParamsModel.amount ?: BigDecimal.ZERO,
                    currencySymbol = screenParamsModel.currencySymbol ?: "",
                    cardNumber = screenParamsModel.cardNumberString ?: ""
                )

            ScreenState.FINAL_SCREEN_SUCCESS -> FinalScreenModel
                .CashOrderSuccess(
                    amount = screenParamsModelCorrect.amount ?: BigDecimal.ZERO,
                    currencySymbol = screenParamsModelCorrect.currencySymbol ?: "",
                    cardNumber = screenParamsModelCorrect.cardNumberString ?: ""
                )

            ScreenState.FINAL_SCREEN_ALREADY_ORDERED -> FinalScreenModel
                .CashAlreadyOrdered(
                    amount = screenParamsModelCorrect.amount ?: BigDecimal.ZERO,
                    currencySymbol = screenParamsModelCorrect.currencySymbol ?: "",
                    cardNumber = screenParamsModelCorrect.cardNumberString ?: ""
                )

            // These states carry no order details, so their models are referenced without
            // arguments.
            ScreenState.FINAL_SCREEN_OVERDUE -> FinalScreenModel.CashOrderOverdue
            ScreenState.FINAL_SCREEN_REJECTED -> FinalScreenModel.CashOrderRefuse
            ScreenState.FINAL_SCREEN_ERROR -> FinalScreenModel.CashOrderError
        }

        updateState(CashOrderFinalState(newFinalState))
    }

    /**
     * An event that is not a CashOrderFinalEvent fails the cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(viewEvent = event as CashOrderFinalEvent)
    }

    /**
     * The branch-order and repeat-order clicks both close this screen, while GoToHomeScreen
     * restarts the app instead of navigating.
     */
    fun handleViewEvent(viewEvent: CashOrderFinalEvent) {
        when (viewEvent) {
            is CashOrderFinalEvent.BackClick -> router.goBack()
            is CashOrderFinalEvent.GoToHomeScreen -> appActions.restart()
            is CashOrderFinalEvent.OrderInBranchClick,
            is CashOrderFinalEvent.RepeatOrderButtonClick -> router.closeScreen()
        }
    }

}
