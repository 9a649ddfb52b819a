/*
 * Asks zaldeMexActions to check a self-set limit when the amount exceeds the maximum in the given
 * limits entity.
 */
package a3.amount.viewmodel

import java.math.BigDecimal

import ru.telvoro.a3payment.domain.entity.A3LimitsEntity

internal class LimitCheckLambda(
    private val limitEntity: A3LimitsEntity,
    private val amount: BigDecimal,
    private val owner: A3AmountViewModel
) {
    suspend operator fun invoke() {
        owner.apply {
            // Without a maximum or a selfLimitId, the check is skipped silently.
            val maxLimit = limitEntity
                .limit
                ?.amount
                ?.max
                ?: return@apply
            val selfLimitId = limitEntity.selfLimitId
                ?: return@apply
            // The comparison is strictly greater: with a maximum of 1000, an amount of 1000
            // passes, while 1000.01 calls checkLimits with 1000.01 as a Double.
            if (amount > maxLimit) {
                val actionFunction = ActionFunction(this, 2)
                zaldeMexActions.checkLimits(
                    selfLimitId,
                    amount.toDouble(),
                    actionFunction
                )
            }
        }
    }
}
