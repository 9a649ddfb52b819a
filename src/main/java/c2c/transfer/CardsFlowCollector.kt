/*
 * Collects the destination selected-card flow until it ends, passing each emission to a collector
 * bound to the view model.
 */
package c2c.transfer

public class CardsFlowCollector(
    private val viewModel: TransferViewModel
) {
    public suspend operator fun invoke() {
        val flowOfCards = viewModel.interactor.getDestSelectedCardUseCase.observe()
        flowOfCards.collect(DestinationCardCollector(viewModel))
    }
}
