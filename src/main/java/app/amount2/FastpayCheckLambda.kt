/*
 * Runs one of two suspending steps on a TransferViewModel, chosen by its constructor: the
 * view-model-only form fetches fast pay info for the recipient's phone and publishes it as a
 * success in resultState, while the amount form stores the amount and refreshes the commission.
 */
package app.amount2

import gartero.ui.util.ResultHolder

class FastpayCheckLambda private constructor(
    private val caseId: Int,
    private val viewModel: TransferViewModel,
    private val amount: Int
) {
    constructor(amount: Int, viewModel: TransferViewModel) : this(1, viewModel, amount)

    constructor(viewModel: TransferViewModel) : this(0, viewModel, 0)

    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                val fastPayState = viewModel.fastPayRepository.getFastpayInfo(
                    viewModel.interactor.recipient().phoneNumber
                )
                viewModel.resultState.value = ResultHolder(Result.success(fastPayState))
            }

            else -> {
                viewModel.interactor.updateAmount(amount)
                viewModel.refreshCommission(false)
            }
        }
    }
}
