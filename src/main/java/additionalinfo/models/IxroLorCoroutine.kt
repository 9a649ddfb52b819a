/*
 * Runs one of four suspend bodies against the owning view model, chosen by kind: 0 fetches
 * accounts with false, 1 returns refill info, 2 checks refill status, and every other value,
 * negatives included, runs the scope helper.
 */
package additionalinfo.models

import app.ui.compose.SuspendBlockLambda

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity

import app.coroutines12.CoroutineScopeUtils

/**
 * Suspend blocks for IxroLorViewModel, chosen by kind. Any kind above 2 runs the scope helper
 * and yields Unit.
 */
class IxroLorCoroutine(
    val owner: IxroLorViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is not read by any branch, and each branch returns its call's result as
     * Any?.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val viewModel = owner
            viewModel.bankAccountsInteractor
                .fetchAccounts(false)
        }
        1 -> {
            val viewModel = owner
            // Cached refillInfo wins. The repository confirms with fundId and null only when that
            // cache is null, and the confirmed entity is returned without being stored back here.
            var result: IxroLorInfoEntity? = viewModel.refillInfo
            if (result == null) {
                result = viewModel.refillRepository
                    .confirmRefill(viewModel.fundId, null)
            }
            result
        }
        2 -> {
            val viewModel = owner
            val left = viewModel.fundId
            val right = viewModel.accountId
            viewModel.refillRepository.checkRefillStatus(left, right)
        }
        else -> {
            val viewModel = owner
            CoroutineScopeUtils.withScope(SuspendBlockLambda(viewModel, null, 4))
            Unit
        }
    }
}
