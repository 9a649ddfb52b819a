/*
 * Checks for a previous ATM order and routes accordingly: a successful one shows the
 * already-ordered screen, an error or none creates a new ATM order, and other statuses pass
 * through unchanged. State updates bracket the work, and the previous order's amount, currency
 * symbol and card number go to the router, all null when none exists.
 */
package cashorder.atm

import banner2.CardNameTransform
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.presentation.model.ScreenState

class PreviousOrderLambda(
    private val presenter: CashOrderAtmViewModel,
    private val atmId: Long?,
    private val amount: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = presenter.cashOrderInteractor
        presenter.updateState(CardNameTransform(16))
        val previousOrder = interactor.getAtmConditions()
        var screen = previousOrder?.let { ScreenState.from(it.status) } ?: ScreenState.FINAL_SCREEN_ATM_START
        val cashAmount = previousOrder?.let { BigDecimal.valueOf(it.cashAmount) }
        val currencySymbol = previousOrder?.currencySymbol
        val cardNumber = previousOrder?.trimmedCardNumber
        when (screen) {
            ScreenState.FINAL_SCREEN_SUCCESS -> {
                screen = ScreenState.FINAL_SCREEN_ALREADY_ORDERED
            }
            ScreenState.FINAL_SCREEN_ERROR, ScreenState.FINAL_SCREEN_ATM_START -> {
                // no usable previous order: a new ATM order is created
                screen = ScreenState.FINAL_SCREEN_ATM_START
                // Both values must be non-null on this path; a null atmId or amount throws before
                // the order is created.
                val order = OrderAtmEntity(atmId!!, amount!!)
                interactor.createAtmOrder(order)
                presenter.analyticsEventHandler.trackOrder(true)
            }
            else -> Unit
        }
        presenter.router.navigateTo(screen, cashAmount, currencySymbol, cardNumber)
        presenter.updateState(CardNameTransform(17))
    }
}
