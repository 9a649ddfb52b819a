/*
 * Builds a new BelnoLor state by replacing one account side with a mapped account item. It has the
 * shape of a state-reducer function, but the incoming view state is not read.
 */
package a2a.transfer2

import a2a.transfer.state.BelnoLorState2
import a2a.transfer.state.TransferViewState2

internal class BelnoLorAccountUpdater(
    private val state: BelnoLorState2,
    private val viewModel: BelnoLorViewModel,
    private val index: Int,
    private val mode: Int,
) : (TransferViewState2) -> BelnoLorState2 {
    override fun invoke(currentState: TransferViewState2): BelnoLorState2 =
        when (mode) {
            0 -> state.copy(
                destination = viewModel.mapAccountItem(viewModel.toAccountsList[index]),
            )
            else -> state.copy(
                source = viewModel.mapAccountItem(viewModel.accountsList[index]),
            )
        }
}
