/*
 * Runs one of two cash-order interactor calls inside a coroutine and returns its result untyped.
 */
package cashorder.atm

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity

class BranchAmountLambda(
    private val presenter: CashOrderAtmViewModel,
    private val order: BranchAmountEntity,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Variant 0 confirms from branch, currency and amount; every other variant validates the
        // whole entity.
        val observer: Any? = when (variant) {
            0 -> presenter.cashOrderInteractor.confirmOrder(
                order.branchId,
                order.orderCurrency,
                order.orderAmount
            )
            else -> presenter.cashOrderInteractor.validateBranchAmount(order)
        }
        return observer
    }
}
