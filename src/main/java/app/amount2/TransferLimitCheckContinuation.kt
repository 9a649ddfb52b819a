/*
 * Checks a transfer amount against the current channel's self-set maximum limit and starts the
 * limits flow when it is exceeded. A null PAM list throws, and first throws NoSuchElementException
 * when no entity matches the current channel.
 */
package app.amount2

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal class TransferLimitCheckContinuation(
    private val viewModel: TransferViewModel,
    private val amount: Double,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val interactor = viewModel.interactor
        val pamEntities = interactor.getPamEntities2() ?: throw IllegalArgumentException("Required value was null.")
        val limitEntity = pamEntities.entities.first { entity ->
            entity.channelEntity == interactor.getChannel()
        }.limitEntity
        // Only a self-set maximum limit that the amount exceeds needs the limits flow
        if (limitEntity.selfLimitId != null && limitEntity.selfMaxLimit && BigDecimal(amount.toString()).compareTo(limitEntity.maxAmount) > 0) {
            viewModel.zaldeMexActions.checkLimits(requireNotNull(limitEntity.selfLimitId), amount, viewModel::showInsufficientFunds)
        }
    }
}
