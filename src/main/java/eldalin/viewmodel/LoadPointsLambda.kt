/*
 * Fetches the promotion points from the repository and writes them into the view model state.
 */
package eldalin.viewmodel

import accruals.viewmodel.InvoicesUpdateLambda

class LoadPointsLambda(private val viewModel: EldaLinViewModel) {
    suspend fun invoke() {
        val points = viewModel.repository.getPromotionPoints()
        viewModel.updateState(InvoicesUpdateLambda(points, 27))
    }
}
