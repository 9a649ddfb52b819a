/*
 * Runs one interactor call on the view model's card: direction 0 calls resolveCardName, any other
 * value calls updateReissueType.
 */
package app.tortezo.viewmodel

internal class BlockReasonsLoadLambda(
    val viewModel: BlockReasonsViewModel,
    private val direction: Int
) {
    suspend fun invoke(): Any? {
        return if (direction == 0) {
            viewModel.blockReasonsInteractor.resolveCardName(viewModel.card)
        } else {
            viewModel.blockReasonsInteractor.updateReissueType(viewModel.card)
        }
    }
}
