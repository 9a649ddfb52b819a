/*
 * Feeds the source card selection flow from the interactor's use case into a SourceCardCollector,
 * suspending until that flow completes.
 */
package c2c.transfer

import kotlinx.coroutines.CoroutineScope

internal class SourceCardObserverLambda(
    val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.interactor.sourceSelectedCardUseCase.getCardSelection()
        val collector = SourceCardCollector(viewModel)
        flow.collect(collector)
        return Unit
    }
}
