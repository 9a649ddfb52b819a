/*
 * Sends an over-limit transfer amount, with its self-limit id, to zaldeMexActions; any missing
 * limit data skips the check.
 */
package app.transfer4

import app.transfer.ui2.ClickHandler
import java.math.BigDecimal

internal class TransferLimitCheck(
    private val viewModel: TransferViewModel,
    private val amount: BigDecimal,
) {

    suspend fun check() {
        val limits = viewModel.limits ?: return
        val maxLimit = limits.limit?.amount?.max ?: return
        val limitId = limits.selfLimitId ?: return

        // Equal amounts pass: max 1000 and amount 1000 returns; 1000.01 proceeds.
        if (amount <= maxLimit) return

        viewModel.zaldeMexActions.checkZaldeMex(
            operationCode = limitId,
            amount = amount.toDouble(),
            clickHandler = ClickHandler(viewModel, 1),
        )
    }
}
